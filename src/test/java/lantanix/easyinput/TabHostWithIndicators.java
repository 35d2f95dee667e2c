package lantanix.easyinput;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

/** Robolectric's TabHost shadow, whose addTab also adds the tab's indicator to the TabWidget, as Android's TabHost does. */
@Implements(TabHost.class)
public class TabHostWithIndicators extends ShadowTabHost
{
	/**
	 * Without this, the TabWidget stays empty under Robolectric, and indicator counts and
	 * backgrounds could not be checked.
	 */
	@Implementation
	protected void addTab(TabHost.TabSpec spec)
	{
		super.addTab(spec);
		TextView indicator = new TextView(getTabWidget().getContext());
		indicator.setText(((ShadowTabSpec) Shadow.extract(spec)).getIndicatorLabel());
		getTabWidget().addView(indicator);
	}

	static Intent tabIntent(EasyinputActivity main, String tag)
	{
		ShadowTabHost host = Shadow.extract(main.tabHost);
		return ((ShadowTabSpec) Shadow.extract(host.getSpecByTag(tag))).getContentAsIntent();
	}

	/** Starts the main screen, then the activity of the tab with this tag from the Intent that the tab holds. */
	static <T extends Activity> T startTab(Class<T> tabClass, String tag)
	{
		EasyinputActivity main = Robolectric.buildActivity(EasyinputActivity.class).setup().get();
		// The tab activity is built on its own from that Intent, not inside the TabHost.
		return Robolectric.buildActivity(tabClass, tabIntent(main, tag)).setup().get();
	}
}
