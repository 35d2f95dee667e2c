/*
 * Subclasses RadioButton with only the constructor that layout inflation calls, adding no
 * behaviour of its own.
 */
package lantanix.easyinput;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class app_RadioButton extends RadioButton
{
	public app_RadioButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
