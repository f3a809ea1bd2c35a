// Stand-in for the banner view of the old ad SDK, which no registry serves. An ad service is not
// rebuilt here: the view shows nothing and loadAd only logs that a banner was requested.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Unlike the SDK's AdView, which fetches and shows a banner, this writes one info log entry
	 * per call and nothing more.
	 */
	public void loadAd(AdRequest adRequest) {
		Log.i("AdView", "Banner requested");
	}
}
