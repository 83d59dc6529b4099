/*
 * Shows the bundled raw sounds one per ViewPager page and plays whichever page is current.
 * onCreate picks a storage folder by SDK level, then hands this activity and the pager to the page
 * adapter, the page listener and the four button listeners, which read the shared state kept here:
 * the static sounds array, soundToPlay and storagePath. saveSound is the one helper those
 * listeners use to copy a sound out. An interstitial ad loads at start and is shown on Back.
 */
package com.zalderix.firealarmsoundsringtones;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The player: one page a sound, with buttons to save, share, or set it as ringtone or
 * notification sound.
 */
public class FullscreenActivity extends Activity {

	/** One raw sound a page, in the order of MainActivity.images. */
	static int[] sounds = { R.raw.firealarmsound0, R.raw.firealarmsound1,
			R.raw.firealarmsound2 };

	/** The raw sound that SoundService plays next. */
	static int soundToPlay;

	TextView titleText;
	String pathSuffix = "/";
	boolean canWriteSettings;
	String storagePath;
	private InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen);

		// The folder that the Set listeners scan after saveSound.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			// From API 30 the files go under the public Documents folder; older releases write
			// straight under the storage root.
			storagePath = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOCUMENTS).toString();
		} else {
			storagePath = Environment.getExternalStorageDirectory().toString();
		}

		titleText = (TextView) findViewById(R.id.titleText);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new SoundPagerAdapter(this, this));
		pager.addOnPageChangeListener(new PageChangeListener(this, pager));

		findViewById(R.id.buttonSave).setOnClickListener(
				new SaveSoundClickListener(this, pager));
		findViewById(R.id.buttonShare).setOnClickListener(
				new ShareSoundClickListener(this, pager));
		findViewById(R.id.buttonRingtone).setOnClickListener(
				new SetRingtoneClickListener(this, pager));
		findViewById(R.id.buttonNotification).setOnClickListener(
				new SetNotificationClickListener(this, pager));

		// The listener is set after loadAd; with the ad stub every callback is posted to the main
		// looper, so the listener is in place before any of them runs.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.interstial_ad_unit_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new AdCloseListener(this));
	}

	/**
	 * Shows the interstitial when it is loaded; AdCloseListener then opens MainActivity.
	 */
	@Override
	public void onBackPressed() {
		// With no loaded ad, the default Back finishes this activity and starts nothing, so the
		// list is reached only through the ad path.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Copies the raw sound to storagePath + "/media/audio/ring.mp3", the file that the Set
	 * listeners scan.
	 */
	void saveSound(int rawId) {
		// The nested finally blocks close both streams even when a read or write fails. Any
		// IOException, including a missing media/audio folder, is only printed, so the caller is
		// not told and ring.mp3 may hold an older sound or be partly written. Each call truncates
		// the file, so it always holds only the last sound saved.
		try {
			InputStream in = getResources().openRawResource(rawId);
			try {
				FileOutputStream out = new FileOutputStream(storagePath
						+ "/media/audio/ring.mp3");
				try {
					byte[] buffer = new byte[4096];
					// Copies in 4096-byte chunks until read returns -1 at the end of the resource.
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
