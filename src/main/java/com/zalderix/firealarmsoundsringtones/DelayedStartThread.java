/*
 * Background thread that waits one second, then opens MainActivity from the listener's Splash and
 * finishes it. An interrupt during the wait skips both steps.
 */
package com.zalderix.firealarmsoundsringtones;

import android.content.Intent;

class DelayedStartThread extends Thread {
	final SplashAdListener listener;

	DelayedStartThread(SplashAdListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			sleep(1000);

			listener.splash.startActivity(new Intent(listener.splash,
					MainActivity.class));
			listener.splash.finish();

		} catch (InterruptedException e) {

		}

	}
}
