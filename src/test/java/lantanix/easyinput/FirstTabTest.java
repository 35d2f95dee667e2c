/*
 * Drives the code-lookup tab through its search bar and its input-type radio buttons, and reads
 * the results back through the list's adapter. Each start builds a fresh main screen and then the
 * tab from the Intent that tid1 holds, so the checked input type that survives a second start must
 * be kept outside the activity instance.
 */
package lantanix.easyinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostWithIndicators.class)
public class FirstTabTest
{
	/**
	 * Returns the adapter's items in order and assumes each item is a String, one line per typed
	 * character.
	 */
	private static List<String> lines(FirstTab tab)
	{
		ListAdapter adapter = tab.resultList.getAdapter();
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			lines.add((String) adapter.getItem(i));
		return lines;
	}

	@Test
	public void listsTheCodeOfEachTypedCharacterForEachInputType()
	{
		FirstTab tab = TabHostWithIndicators.startTab(FirstTab.class, "tid1");
		tab.searchBar.setText("");
		assertEquals(0, tab.resultList.getAdapter().getCount());

		// Each character gives one line of the form "character - code", and a character missing
		// from the table, such as x, keeps its line with an empty code.
		tab.searchBar.setText("我易x");
		assertEquals(Arrays.asList("我 - hqi", "易 - aphh", "x - "), lines(tab));
		tab.findViewById(R.id.cangjie).performClick();
		assertEquals(Arrays.asList("我 - 竹手戈", "易 - 日心竹竹", "x - "), lines(tab));
		tab.findViewById(R.id.jianyi).performClick();
		assertEquals(Arrays.asList("我 - 竹戈", "易 - 日竹", "x - "), lines(tab));
		tab.findViewById(R.id.gongtong).performClick();
		assertEquals(Arrays.asList("我 - ngoh", "易 - yi", "x - "), lines(tab));

		// A second start must come up with the last chosen input type still checked.
		FirstTab again = TabHostWithIndicators.startTab(FirstTab.class, "tid1");
		assertTrue(((app_RadioButton) again.findViewById(R.id.gongtong)).isChecked());

		InputMethodManager keyboard = (InputMethodManager) again.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(again.searchBar, 0);
		// Pressing Enter in the search bar must hide the soft keyboard that was just shown.
		again.searchBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void startsWhenTheAppTargetsACurrentPlatform()
	{
		// With a target SDK of 35 the tab must still open and query the database.
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 35;
		FirstTab tab = TabHostWithIndicators.startTab(FirstTab.class, "tid1");
		tab.searchBar.setText("我");
		assertEquals(Arrays.asList("我 - hqi"), lines(tab));
	}

	@Test(expected = SQLiteException.class)
	public void reportsADatabaseThatCannotBeOpened()
	{
		// Opening a database inside a directory that does not exist must throw SQLiteException
		// from the constructor.
		new sqlite(RuntimeEnvironment.getApplication().getFilesDir() + "/missing/lantanix_easyinput.db", RuntimeEnvironment.getApplication());
	}
}
