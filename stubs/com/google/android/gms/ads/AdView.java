// Stand-in for Google's ads SDK (not on Maven Central; the ad service is not rebuilt): a banner that
// serves no ads, so every load ends in onAdFailedToLoad(ERROR_CODE_NO_FILL), as a service with nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdListener(AdListener listener)
	{
		adListener = listener;
	}

	/**
	 * This stub fails at once, inside the call, with no fill. The real SDK loads over the network
	 * and calls the listener later.
	 */
	public void loadAd(AdRequest request)
	{
		if (adListener != null)
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
	}

	public void pause() {}
	public void resume() {}
	public void destroy() {}
}
