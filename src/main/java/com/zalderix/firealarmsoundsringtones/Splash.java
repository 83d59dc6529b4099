package com.zalderix.firealarmsoundsringtones;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

/**
 * Launch screen that hands over to MainActivity through SplashAdListener.
 */
public class Splash extends Activity {

	ProgressBar pb;
	RelativeLayout rl;
	b_2 adRequest;
	private f_2 interstitialAd;

	/**
	 * b() is called only when a() returns true; SplashAdListener calls this from its a() callback.
	 */
	public void showAd() {
		if (interstitialAd.a()) {
			interstitialAd.b();
		}
	}

	/**
	 * Left empty so Back cannot leave the splash while it waits.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		pb = (ProgressBar) findViewById(R.id.pb);
		rl = (RelativeLayout) findViewById(R.id.rl);

		pb.getIndeterminateDrawable().setColorFilter(
				getResources()
						.getColor(
								R.color.wallet_holo_blue_light),
				android.graphics.PorterDuff.Mode.SRC_IN);

		adRequest = new d_2().a();
		interstitialAd = new f_2(this);
		interstitialAd.a(getResources().getString(
				R.string.interstial_ad_unit_id));
		interstitialAd.a(adRequest);

		// This listener's callbacks decide when and how the splash ends.
		interstitialAd
				.a(new SplashAdListener(Splash.this));

	}

}
