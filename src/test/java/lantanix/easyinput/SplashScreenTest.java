/*
 * Starts the splash screen from the package's launcher Intent and checks that its content shows
 * the app name. It then runs the main looper until the splash finishes and checks that the splash
 * started the main activity.
 */
package lantanix.easyinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest
{
	@Test
	public void launcherShowsSplashThenStartsMainScreen() throws Exception
	{
		android.content.Context app = RuntimeEnvironment.getApplication();
		// Using the launcher Intent ties the test to the manifest, so the splash must stay the
		// launch activity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		assertEquals("輸入易", ((TextView) content.getChildAt(0)).getText().toString());

		long deadline = System.currentTimeMillis() + 5000;
		// Sleeps in real time and drains the main looper in turn, so the splash's delay can elapse
		// either way; after five seconds the assert below reports the timeout.
		while (!splash.isFinishing() && System.currentTimeMillis() < deadline)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(splash.isFinishing());
		assertEquals(EasyinputActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
