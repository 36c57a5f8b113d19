/*
 * Stand-in for the AdMob SDK's ad view, which no package registry serves. It is a plain empty
 * view that loads and shows no ad.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** With no ad loaded, the view takes no room. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	/** Loads an ad for the request; the stand-in loads none. */
	public void loadAd(AdRequest request) {
	}
}
