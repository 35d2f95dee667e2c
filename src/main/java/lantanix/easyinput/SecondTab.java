/*
 * Builds the about tab as a preference screen. It loads the items from a layout resource and
 * titles them from the string array settingTitle. Three items open an OK dialog showing the
 * matching entries of settingTitle and settingMessage. The contact item starts an email intent
 * with a fixed address and subject. Both arrays are read with the same index, so their entries
 * must line up and each must hold at least four.
 */
package lantanix.easyinput;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;

public class SecondTab extends PreferenceActivity
{
    private Preference group;
    private Preference aboutus;
    private Preference contactus;
    private Preference disclaimer;
    private Preference version;
    
    String[] title;
    String[] message;
    
    readResourceConfig ReadResourceConfig;
    
    AlertDialog alertDialog;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	
      	ReadResourceConfig = new readResourceConfig(this);
    	
    	getListView().setBackgroundDrawable(getResources().getDrawable(R.drawable.black));
    	
        addPreferencesFromResource(R.layout.setting);
        
        group = findPreference("setting_about");
        // The group title comes from the string resource named SettingGroup, resolved by name at
        // run time.
        group.setTitle(ReadResourceConfig.getString("string", "SettingGroup"));
   
        title = ReadResourceConfig.getStringArray("array", "settingTitle");
        message = ReadResourceConfig.getStringArray("array", "settingMessage");
        
        aboutus = findPreference("setting_about_us");
        // Index 0 matches showDialogBox(0) below, so this item and its dialog share one title
        // entry.
        aboutus.setTitle(title[0]);
        aboutus.setOnPreferenceClickListener(new OnPreferenceClickListener()
        {
			@Override
			public boolean onPreferenceClick(Preference preference)
			{
				showDialogBox(0);
				return true;
			}
		});
        
        contactus = findPreference("setting_contact_us");
        contactus.setTitle(title[1]);
        contactus.setOnPreferenceClickListener(new OnPreferenceClickListener()
        {
			@Override
			public boolean onPreferenceClick(Preference preference)
			{
				// The address, subject and type travel as intent extras; the app the system picks
				// to handle ACTION_SEND composes the actual message.
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				String[] aEmailList = { "contact@mail.example" };
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
				
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"輸入易 版本1.0");
				emailIntent.setType("plain/text");
				startActivity(emailIntent);
				
				return true;
			}
		});        
        
        disclaimer = findPreference("setting_disclaimer");
        disclaimer.setTitle(title[2]);
        disclaimer.setOnPreferenceClickListener(new OnPreferenceClickListener()
        {
			@Override
			public boolean onPreferenceClick(Preference preference)
			{
				showDialogBox(2);
				return true;
			}
		}); 
        
        version = findPreference("setting_version");
        version.setTitle(title[3]);
        version.setOnPreferenceClickListener(new OnPreferenceClickListener()
        {
			@Override
			public boolean onPreferenceClick(Preference preference)
			{
				showDialogBox(3);
				return true;
			}
		});         
    }
    
    public void showDialogBox(int no)
    {
		// Each call builds a new dialog and stores it in alertDialog, which the OK handler then
		// dismisses. no must be a valid index in both arrays: for example, 2 shows the third title
		// and the third message.
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(title[no]);
		alertDialog.setMessage(message[no]);
		
		alertDialog.setButton("OK",new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				alertDialog.dismiss();				
			}
		});
		
		alertDialog.show();    	
    }
}
