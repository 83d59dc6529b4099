/*
 * When the ad closes, starts MainActivity from the given FullscreenActivity, then finishes that
 * activity so Back does not return to it.
 */
package com.zalderix.firealarmsoundsringtones;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

	final FullscreenActivity activity;

	AdCloseListener(FullscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		Intent i = new Intent(activity, MainActivity.class);
		activity.startActivity(i);
		activity.finish();
	}

}
