package com.zalderix.firealarmsoundsringtones;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Ends the splash right away on c(), or after a one-second delay on a(int).
 */
class SplashAdListener extends a_2 {
	final Splash splash;

	SplashAdListener(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void a() {

		splash.showAd();

	}

	@Override
	public void a(int errorCode) {
		splash.pb.setVisibility(View.GONE);
		splash.rl.setVisibility(View.GONE);
		// The delay runs on a separate thread so the UI thread is not blocked.
		DelayedStartThread delayedThread = new DelayedStartThread(SplashAdListener.this);
		delayedThread.start();
		super.a(errorCode);
	}

	@Override
	public void c() {
		splash.pb.setVisibility(View.GONE);
		splash.rl.setVisibility(View.GONE);
		splash.startActivity(new Intent(splash,
				MainActivity.class));
		splash.finish();
		super.c();
	}

}
