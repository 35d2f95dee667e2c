/*
 * Opens an encrypted SQLCipher database file with a fixed passphrase and runs statements on it,
 * logging failures instead of throwing them.
 */
package lantanix.easyinput;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

public class sqlite
{
	SQLiteDatabase database;
	public sqlite(String fileName, Context ctx)
	{
		//load sqlcipher
        SQLiteDatabase.loadLibs(ctx);   
        
        //upgrade the database file if it was created with the version 1 format
        try 
        {
        	
			// Any failure of this format upgrade is printed and ignored, so the open below is
			// still attempted.
			SQLiteDatabase.upgradeDatabaseFormatFromVersion1To2(new File(fileName), "asdkshakdhhqwoeuawodnklashdiouopqwejjdoqwueoqw");
		}
        catch (Exception e)
        {
        	e.printStackTrace();
		}

        try
        { 
        	database = SQLiteDatabase.openOrCreateDatabase(new File(fileName), "asdkshakdhhqwoeuawodnklashdiouopqwejjdoqwueoqw", null);     
        }
        catch (Exception e)
        {
        	Log.i("sqlite", e.toString());
        	// A failed open is logged and rethrown, so constructing the object fails instead of
        	// leaving database unset.
        	throw e;
		}

	}
	
	public void runQuery(String statement)
	{
		try
		{
			database.execSQL(statement);
		}
		catch (Exception e)
		{
			Log.i("sqlite", e.toString());
		}
	}
	
	public String queryRecord(String statment)
	{
		return queryRecord(statment, null);
	}
	
	public String queryRecord(String statment, String[] args)
	{
		String s = "";
		try
		{
			Cursor c  = database.rawQuery(statment, args);
			if (c != null)
			{
				// Walks every row and keeps the first column of the last one. Rows "ab" then "cd"
				// give "cd"; no rows, or an error, give "".
				while(c.moveToNext())
					s = c.getString(0);
				c.close();
			}
		}
		catch (Exception e)
		{
			Log.i("sqlite", e.toString());
			s = "";
		}
		return s;
	}
}
