/*
 * Looks up app resources by type and name at run time rather than by generated id. For example,
 * getString("string", "SettingGroup") resolves "lantanix.easyinput:string/SettingGroup".
 */
package lantanix.easyinput;

import android.content.Context;
import android.content.res.Resources;

public class readResourceConfig
{
	private Context context;
	
	public readResourceConfig(Context ctx)
	{
		 this.context = ctx;		
	}
	
	
	public String getString(String type, String name)
	{
		// getIdentifier returns 0 when no such resource exists, and getString then throws
		// Resources.NotFoundException.
		int resID = context.getResources().getIdentifier("lantanix.easyinput:"+type+"/"+name, null, null);
		return context.getResources().getString(resID);
	}
	
	public int getResourceid(String type, String name)
	{
		return context.getResources().getIdentifier("lantanix.easyinput:"+type+"/"+name, null, null);
	}
	
	public String[] getStringArray(String type, String name)
	{
		int resID = context.getResources().getIdentifier("lantanix.easyinput:"+type+"/"+name, null, null);
		return context.getResources().getStringArray(resID);
	}
	
	public Resources getResource()
	{
		return context.getResources();
	}	
}
