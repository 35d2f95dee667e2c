/*
 * Checks the toasts that the ad listener shows when an ad fails to load: first from the tab's
 * banner, which serves no ad, then from direct calls with each of the other error codes.
 */
package lantanix.easyinput;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostWithIndicators.class)
public class ToastAdListenerTest
{
	@Test
	public void openingTheCodeTabToastsThatNoAdWasServed()
	{
		TabHostWithIndicators.startTab(FirstTab.class, "tid1");
		// Starting the tab loads its banner, which fails with no fill, so the latest toast names
		// that code.
		assertEquals("onAdFailedToLoad(No fill)", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void namesEachErrorCode()
	{
		ToastAdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication());
		int[] codes = { AdRequest.ERROR_CODE_INTERNAL_ERROR, AdRequest.ERROR_CODE_INVALID_REQUEST, AdRequest.ERROR_CODE_NETWORK_ERROR };
		String[] names = { "Internal error", "Invalid request", "Network Error" };
		for (int i = 0; i < codes.length; i++)
		{
			// Each code maps to its own fixed name inside the toast text, matched exactly,
			// including the capital E in "Network Error".
			listener.onAdFailedToLoad(codes[i]);
			assertEquals("onAdFailedToLoad(" + names[i] + ")", ShadowToast.getTextOfLatestToast());
		}
	}
}
