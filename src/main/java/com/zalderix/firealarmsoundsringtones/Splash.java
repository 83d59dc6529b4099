/*
 * Splash screen that shows a tinted progress spinner while an interstitial ad loads, then leaves
 * the rest to SplashAdListener. That listener either shows the ad or moves on to MainActivity.
 * Back presses are ignored, so the screen is left only through the listener.
 */
package com.zalderix.firealarmsoundsringtones;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {

	ProgressBar pb;
	RelativeLayout rl;
	AdRequest adRequest;
	private InterstitialAd interstitialAd;

	/**
	 * show() is called only when isLoaded() returns true; SplashAdListener calls this from its
	 * onAdLoaded() callback.
	 */
	public void showAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public void onBackPressed() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		pb = (ProgressBar) findViewById(R.id.pb);
		rl = (RelativeLayout) findViewById(R.id.rl);

		// SRC_IN paints the spinner in the given color while keeping the spinner's shape.
		pb.getIndeterminateDrawable().setColorFilter(
				getResources()
						.getColor(
								R.color.wallet_holo_blue_light),
				android.graphics.PorterDuff.Mode.SRC_IN);

		adRequest = new AdRequest.Builder().build();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.interstial_ad_unit_id));
		interstitialAd.loadAd(adRequest);

		interstitialAd
				.setAdListener(new SplashAdListener(this));

	}

}
