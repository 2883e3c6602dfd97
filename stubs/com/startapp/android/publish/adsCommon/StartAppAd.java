// Stand-in for StartApp's ad: no ad is served, so every load fails and nothing is shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

	public StartAppAd(Context context) {
	}

	/**
	 * Always fails at once, unlike StartApp's, which fetches an ad first.
	 */
	public void loadAd(AdEventListener listener) {
		errorMessage = "no ad";
		listener.onFailedToReceiveAd(this);
	}

	public void showAd(AdDisplayListener listener) {
		listener.adNotDisplayed(this);
	}
}
