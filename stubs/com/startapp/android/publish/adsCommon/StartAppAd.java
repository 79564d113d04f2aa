// Stand-in for StartApp's interstitial (no ad service here): showAd reports it displayed, then
// hidden; loadAd reports it received; each on the main looper, as a served ad arrives later.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
	private final Handler handler = new Handler(Looper.getMainLooper());

	/** Built in field initializers, before the Activity has a context: keeps nothing of it. */
	public StartAppAd(Context context) {
	}

	public static void disableAutoInterstitial() {
	}

	public void showAd(AdDisplayListener listener) {
		handler.post(() -> {
			listener.adDisplayed(this);
			listener.adHidden(this);
		});
	}

	public void loadAd(AdEventListener listener) {
		handler.post(() -> listener.onReceiveAd(this));
	}
}
