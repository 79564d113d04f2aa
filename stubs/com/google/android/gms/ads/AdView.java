// Stand-in for Google Mobile Ads' AdView (no ad service here): loadAd shows a plain grey band
// of the size's height, then calls onAdLoaded on the main looper, as a served ad arrives later.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private AdListener adListener = new AdListener() {};
	private boolean loaded;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			setBackgroundColor(0xFF9E9E9E);
			requestLayout();
			adListener.onAdLoaded();
		});
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthSpec), loaded ? adSize.getHeightInPixels(getContext()) : 0);
	}
}
