// Stand-in for Google Mobile Ads' AdListener; ad services are not rebuilt here. The app overrides
// these callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
