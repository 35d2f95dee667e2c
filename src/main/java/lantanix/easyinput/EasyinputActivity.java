/*
 * Copies the bundled database from a raw resource into the app's private files folder on every
 * creation, overwriting any earlier copy, and then builds the tabs through AppTabs. The copy runs
 * first because the first tab opens that file as soon as it starts. Copy failures are only
 * printed, and the tabs are still built.
 */
package lantanix.easyinput;

import android.app.TabActivity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TabHost;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyinputActivity extends TabActivity
{
	String currentFolder;
	
	readResourceConfig ReadResourceConfig;
    TabHost tabHost;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        ReadResourceConfig = new readResourceConfig(this);

        InputStream fs = this.getBaseContext().getResources().openRawResource(R.raw.lantanix_easyinput);

		File sdCard = Environment.getExternalStorageDirectory();        
		currentFolder = sdCard.getAbsolutePath() + "/app/easyinput/";        

		// the database is copied into the app's private files folder
		currentFolder = getFilesDir().getPath();
		
	    try
	    {
	    	// mkdirs returns false when the folder already exists; that result is ignored, so
	    	// later launches go straight to the copy.
	    	new File(currentFolder).mkdirs();
	    	
			FileOutputStream f2 = new FileOutputStream(currentFolder + "/lantanix_easyinput.db");
			
			CopyDB(fs, f2);
		}
	    catch (FileNotFoundException e)
	    {
			e.printStackTrace();
		}
	    catch (IOException e)
	    {
			e.printStackTrace();
		}       
        
        
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        AppTabs.setMyTabs(tabHost, this);
    }
    
    public void CopyDB(InputStream inputStream, OutputStream outputStream) throws IOException
    {
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop. Each pass writes only the
        // bytes actually read, so a final partial block of 300 bytes is written as 300 bytes, not
        // 1024.
        while ((length = inputStream.read(buffer)) > 0)
                outputStream.write(buffer, 0, length);
        inputStream.close();
        outputStream.close();
	}        
}
