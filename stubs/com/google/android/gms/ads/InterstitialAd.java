// Stand-in for Google Mobile Ads' InterstitialAd; ad services are not rebuilt here. Loading gives
// a blank ad and reports it loaded, showing closes it at once. Every callback goes through the
// main looper, as the app sets the listener after the load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** The ad unit id; the stand-in serves every unit alike. */
	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The load never fails here, so onAdFailedToLoad is never called, unlike the real SDK, where a
	 * load can fail.
	 */
	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdClosed();
				}
			}
		});
	}
}
