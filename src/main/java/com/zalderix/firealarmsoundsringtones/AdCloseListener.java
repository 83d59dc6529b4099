package com.zalderix.firealarmsoundsringtones;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

class AdCloseListener extends a_2 {

	final FullscreenActivity activity;

	AdCloseListener(FullscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void c() {
		Intent i = new Intent(activity, MainActivity.class);
		activity.startActivity(i);
		activity.finish();
	}

}
