/*
 * Checks, under Robolectric with the indicator-adding TabHost shadow, that starting the main
 * activity copies the bundled raw database byte for byte into its files directory, binds tags tid1
 * and tid2 to the two tab activities, and paints the selected tab's indicator gray and the other
 * one white.
 */
package lantanix.easyinput;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TabWidget;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostWithIndicators.class)
public class EasyinputActivityTest
{
	@Test
	public void copiesDatabaseAndShowsTwoTabs() throws Exception
	{
		EasyinputActivity main = Robolectric.buildActivity(EasyinputActivity.class).setup().get();
		byte[] bundled = main.getResources().openRawResource(R.raw.lantanix_easyinput).readAllBytes();
		// The copy must match the raw resource exactly, so any change to the bundled file or to
		// the copy step shows up here.
		assertArrayEquals(bundled, Files.readAllBytes(new File(main.getFilesDir(), "lantanix_easyinput.db").toPath()));

		assertEquals(FirstTab.class.getName(), TabHostWithIndicators.tabIntent(main, "tid1").getComponent().getClassName());
		assertEquals(SecondTab.class.getName(), TabHostWithIndicators.tabIntent(main, "tid2").getComponent().getClassName());

		TabWidget tabs = main.tabHost.getTabWidget();
		assertEquals(2, tabs.getChildCount());
		assertEquals(Color.GRAY, ((ColorDrawable) tabs.getChildAt(0).getBackground()).getColor());
		// Switching to the second tab must repaint both indicators, not only the newly selected
		// one.
		main.tabHost.setCurrentTab(1);
		assertEquals(Color.WHITE, ((ColorDrawable) tabs.getChildAt(0).getBackground()).getColor());
		assertEquals(Color.GRAY, ((ColorDrawable) tabs.getChildAt(1).getBackground()).getColor());
	}
}
