/*
 * Stores and reads string settings in SharedPreferences. Prefs is static, so the most recent
 * constructor call sets the store used by every instance.
 */
package lantanix.easyinput;

import android.content.Context;
import android.content.SharedPreferences;

public class readSaveData
{
    public static SharedPreferences Prefs;
    
    public readSaveData(Context context)
    {
    	Prefs = context.getSharedPreferences("lantanix.easyinput", Context.MODE_PRIVATE);
    }

    public readSaveData(SharedPreferences sharedPrefs)
    {
    	Prefs = sharedPrefs;
    }
    
	public void saveData(String dataName, String data)
	{
    	SharedPreferences.Editor prefsEditor = Prefs.edit();
    	prefsEditor.putString(dataName, data);
    	// commit writes synchronously; its boolean result is not checked.
    	prefsEditor.commit();
	}
		
	public String readData(String dataName)
	{
        // A missing key reads as "", which callers compare against.
        return Prefs.getString (dataName, "");
	}

}
