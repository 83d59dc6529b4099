/*
 * Drives the splash screen from ad events. A loaded ad is shown at once, and a closed or failed ad
 * hides the progress bar and layout before MainActivity opens.
 */
package com.zalderix.firealarmsoundsringtones;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Ends the splash right away on onAdClosed(), or after a one-second delay on
 * onAdFailedToLoad(int).
 */
class SplashAdListener extends AdListener {
	final Splash splash;

	SplashAdListener(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void onAdLoaded() {

		splash.showAd();

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		splash.pb.setVisibility(View.GONE);
		splash.rl.setVisibility(View.GONE);
		// The delay runs on its own thread, so the one-second wait does not block the thread that
		// delivers this callback.
		DelayedStartThread delayedThread = new DelayedStartThread(this);
		delayedThread.start();
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void onAdClosed() {
		splash.pb.setVisibility(View.GONE);
		splash.rl.setVisibility(View.GONE);
		splash.startActivity(new Intent(splash,
				MainActivity.class));
		splash.finish();
		super.onAdClosed();
	}

}
