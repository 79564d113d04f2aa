// Stand-in for StartApp's banner (no ad service here): a plain grey band 50 dp high.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
	public Banner(Context context) {
		super(context);
		setBackgroundColor(0xFF9E9E9E);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthSpec), Math.round(50 * getResources().getDisplayMetrics().density));
	}
}
