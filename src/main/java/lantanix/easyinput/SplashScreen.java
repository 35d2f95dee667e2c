/*
 * Shows a splash layout for about one second, or less if the screen is touched, then opens
 * EasyinputActivity. A background thread waits in 100 ms steps and then posts START_ACTIVITY to
 * mHandler. The handler finishes this activity and starts the next one on the thread that created
 * it.
 */
package lantanix.easyinput;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;

public class SplashScreen extends Activity
{
	public static final int START_ACTIVITY = 1;
	protected boolean _active = true;
	protected int _splashTime = 1000;

	Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case START_ACTIVITY:
				finish(); //Destroy this activity
				// Now start the main activity
				startActivity(new Intent(SplashScreen.this, EasyinputActivity.class));
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Thread splashTread = new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					int waited = 0;
					// With _splashTime at 1000, the loop sleeps ten times. A touch clears _active,
					// so the loop ends after the current sleep and stops counting.
					while (_active && (waited < _splashTime))
					{
						sleep(100);
						if (_active)
						{
							waited += 100;
						}
					}
				}
				catch (InterruptedException e)
				{
					// do nothing
				}
				finally
				{
					// The message is sent from finally, so an interrupted wait still moves on to
					// the next screen.
					sendMessage(START_ACTIVITY); // Switch Activity
				}
			}
		};
		splashTread.start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			_active = false;
		}
		// Returning true consumes every touch event.
		return true;
	}

	public void sendMessage(int msg)
	{
		Message m = new Message();
		m.what = msg;
		mHandler.sendMessage(m);
	}
}
