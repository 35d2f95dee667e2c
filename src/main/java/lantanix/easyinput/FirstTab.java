/*
 * Shows each character typed into the search bar with its input code, looked up in the bundled
 * database. The saved preference "inputType" picks the form of the code. With "0", the full code
 * from the cj table is turned into key names through string resources. With "1", only the first
 * and last code letters are kept, also from cj. With "2", the raw code is read from the can table.
 * Any other value shows the raw cj code. Picking a radio button saves the new type and rebuilds
 * the list, and so does typing. The activity also loads a banner ad and forwards pause, resume and
 * destroy to it.
 */
package lantanix.easyinput;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class FirstTab extends Activity 
{
	EditText searchBar;
	ListView resultList;
	Context context;
	readResourceConfig ReadResourceConfig;
	sqlite SQLite;
	readSaveData ReadSaveData;
	
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.firsttab);
        
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView.setAdListener(new ToastAdListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        ReadResourceConfig = new readResourceConfig(this);
        // readSaveData keeps its store in a static field, so this call also sets the store seen by
        // every other readSaveData instance.
        ReadSaveData = new readSaveData(getSharedPreferences("easyinput", MODE_PRIVATE));
        context = this;
        
        File sdCard = Environment.getExternalStorageDirectory();
        String currentFolder = sdCard.getAbsolutePath() + "/app/easyinput/";
        
        // the database lives in the app's private files folder
		currentFolder = getFilesDir().getPath();
		
    	SQLite = new sqlite(currentFolder + "/lantanix_easyinput.db", this);
        // These statements run at every creation; once the table exists, runQuery only logs the
        // CREATE error and carries on.
        SQLite.runQuery("CREATE TABLE \"android_metadata\" (\"locale\" TEXT DEFAULT 'en_US')");
        SQLite.runQuery("INSERT INTO \"android_metadata\" VALUES ('en_US')");
		
		searchBar = (EditText)findViewById(R.id.searchBar);
		searchBar.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable s) {refreshTable(s);}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
		
		searchBar.setOnEditorActionListener(new OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// The keyboard is hidden only for an Enter key event; some soft keyboard actions
				// arrive with a null event and leave it shown. Returning false lets the editor's
				// default handling continue.
				if (event != null&&(event.getKeyCode()==KeyEvent.KEYCODE_ENTER))
				{
					InputMethodManager in =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					in.hideSoftInputFromWindow(searchBar.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
				return false;
			}
		});
		
		resultList = (ListView)findViewById(R.id.resultList);
		
		final app_RadioButton cangjie = (app_RadioButton)findViewById(R.id.cangjie);
		final app_RadioButton jianyi = (app_RadioButton)findViewById(R.id.jianyi);
		final app_RadioButton gongtong = (app_RadioButton)findViewById(R.id.gongtong);
		final RadioGroup ButtonGroup = (RadioGroup)findViewById(R.id.ButtonGroup);
		
		ButtonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) 
			{
				if(checkedId == cangjie.getId())
					ReadSaveData.saveData("inputType", "0");
				else if(checkedId == jianyi.getId())
					ReadSaveData.saveData("inputType", "1");
				else if(checkedId == gongtong.getId())
					ReadSaveData.saveData("inputType", "2");
					
				refreshTable(searchBar.getEditableText());
			}
		});
		
		// All three buttons start unchecked so that only the saved type gets checked next.
		// Checking it fires the listener above, which saves the same value again and builds the
		// list for the current text. With no saved type, no button is checked.
		cangjie.setChecked(false);
		jianyi.setChecked(false);
		gongtong.setChecked(false);
		
		if(ReadSaveData.readData("inputType").equals("1"))
			jianyi.setChecked(true);
		else if(ReadSaveData.readData("inputType").equals("2"))
			gongtong.setChecked(true);
		else if(ReadSaveData.readData("inputType").equals("0"))
			cangjie.setChecked(true);
		
	}
	
	public void refreshTable(Editable s)
	{
		// The list has one row per UTF-16 unit of the text, so an empty search bar gives an empty
		// list.
		String[] array = new String[s.length()];
		String temp = "";
		String inputTable = "cj";
		
		for(int i=0; i<s.length(); i++)
		{
			// The single character is bound as the LIKE argument, so id is matched against that
			// character alone.
			String[] args = { s.subSequence(i, i+1).toString() };
			
			// type 2 reads its codes from the "can" table
			if(ReadSaveData.readData("inputType").equals("2"))
				inputTable = "can";
			
			// type 1: first and last code only
			if(ReadSaveData.readData("inputType").equals("1"))
			{
				// queryRecord returns "" when no row matches, which is why the length is checked
				// before substring. With code "abc", the row becomes the character, " - ", then
				// the string resources named "a" and "c" joined together.
				temp = SQLite.queryRecord("SELECT code FROM "+inputTable+" WHERE id LIKE ?", args);
				if(temp.length() > 0)
					array[i] = s.subSequence(i, i+1) + " - " + convertCode(temp.substring(0, 1)) + convertCode(temp.substring(temp.length()-1, temp.length()));
				else
					array[i] = s.subSequence(i, i+1) + " - ";
			}
			// type 0: full code converted to its key names
			else if(ReadSaveData.readData("inputType").equals("0"))
			{
				temp = SQLite.queryRecord("SELECT code FROM "+inputTable+" WHERE id LIKE ?", args);
				// No check is needed here: convertCode("") returns "", so the row simply ends at
				// the dash.
				array[i] = s.subSequence(i, i+1) + " - " + convertCode(temp);			
			}
			else
				array[i] = s.subSequence(i, i+1) + " - " + SQLite.queryRecord("SELECT code FROM "+inputTable+" WHERE id LIKE ?", args);	
		}
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.list_item, array);
		resultList.setAdapter(adapter);
	}
	
	public String convertCode(String code)
	{
		String returnCode = "";
		
		// Each code letter is looked up as the string resource of that name, and the results are
		// joined in order. A letter with no such resource makes the lookup throw
		// Resources.NotFoundException.
		for(int i=0; i<code.length(); i++)
		{
			returnCode = returnCode + ReadResourceConfig.getString("string", code.substring(i, i+1));
		}
		return returnCode;
	}
	
	@Override
	protected void onPause()
	{
		// The ad is paused before the activity pauses, resumed after it resumes, and destroyed
		// before the activity is torn down.
		mAdView.pause();
		super.onPause();
	}


	@Override
	protected void onResume()
	{
		super.onResume();
		mAdView.resume();
	}


	@Override
	protected void onDestroy()
	{
		mAdView.destroy();
		super.onDestroy();
	}
	
}
