/*
 * Opens the about tab and checks its preference titles, then taps rows of its ListView by
 * position. The disclaimer row shows an alert that its positive button dismisses, and the contact
 * row starts an ACTION_SEND mail Intent with the address and subject filled in.
 */
package lantanix.easyinput;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostWithIndicators.class)
public class SecondTabTest
{
	@Test
	public void listsFourEntriesThatAnswerWhenTouched()
	{
		SecondTab about = TabHostWithIndicators.startTab(SecondTab.class, "tid2");
		assertEquals("關於", about.findPreference("setting_about").getTitle());
		String[] keys = { "setting_about_us", "setting_contact_us", "setting_disclaimer", "setting_version" };
		String[] titles = new String[keys.length];
		for (int i = 0; i < keys.length; i++)
			titles[i] = about.findPreference(keys[i]).getTitle().toString();
		assertArrayEquals(new String[] { "關於我們", "聯絡我們", "免責聲明", "版本" }, titles);

		ListView list = about.getListView();
		list.performItemClick(null, 3, 0); // the group's title, then the entries: disclaimer is the third
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("免責聲明", shadowOf(dialog).getTitle());
		assertEquals("本程式所列的字碼只供參考。", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The button dismisses the dialog through a handler message, so the main looper must run
		// before isShowing reads false.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		// Position 2 is the contact row, one row above the disclaimer.
		list.performItemClick(null, 2, 0);
		Intent mail = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("plain/text", mail.getType());
		assertArrayEquals(new String[] { "contact@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// The subject joins the app name and its version, so a version change must also change
		// this expected value.
		assertEquals("輸入易 版本1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
