/*
 * Builds the app's two-tab screen and keeps the chosen tab highlighted. setMyTabs stores the host
 * and context in static fields, adds one tab that launches FirstTab and one that launches
 * SecondTab, then paints tab 0 gray and the rest white. The shared listener reads those same
 * static fields, so setMyTabs must run before any tab change. On each change the listener hides
 * the soft keyboard and repaints the tab colors.
 */
package lantanix.easyinput;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;

public class AppTabs
{
	static TabHost tabHost;
	static Context mainContext;
	
	public static void setMyTabs(TabHost theTabHost, Context theContext)
	{
		mainContext = theContext;
		tabHost = theTabHost;
		
		TabHost.TabSpec tab1 = tabHost.newTabSpec("tid1");
		TabHost.TabSpec tab2 = tabHost.newTabSpec("tid2");  
	    
		tab1.setIndicator("中文字碼", theContext.getResources().getDrawable(R.drawable.code_btn));		
		tab2.setIndicator("關於", theContext.getResources().getDrawable(R.drawable.about_btn));		
	    
	    tab1.setContent(new Intent(theContext,FirstTab.class));
		tab2.setContent(new Intent(theContext,SecondTab.class));
		
	    tabHost.addTab(tab1);
		tabHost.addTab(tab2);
		    
		// The listener is attached only after this selection, so it does not fire for the starting
		// tab; the gray paint below sets the first highlight by hand instead.
		tabHost.getTabWidget().setCurrentTab(0);
		tabHost.setOnTabChangedListener(MyOnTabChangeListener);
		
		for(int i=0; i<tabHost.getTabWidget().getChildCount(); i++)
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.WHITE);//set default background to white

		tabHost.getTabWidget().getChildAt(0).setBackgroundColor(Color.GRAY);//set default background to gray
	}
	
	private static OnTabChangeListener MyOnTabChangeListener = new OnTabChangeListener()
	{
		@Override
		public void onTabChanged(String tabId)
		{
			InputMethodManager imm = (InputMethodManager)mainContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(tabHost.getApplicationWindowToken(), 0);
		    
		    for(int i=0; i<tabHost.getTabWidget().getChildCount(); i++)
		    	tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.WHITE); // unselected tab background

		    // Every tab is reset to white first, so only the current tab ends up gray: moving from
		    // tab 0 to tab 1 leaves tab 0 white and tab 1 gray.
		    tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.GRAY);  // selected tab background
		}
	};
}
