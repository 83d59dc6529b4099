package com.zalderix.firealarmsoundsringtones;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Plays the raw sound whose id is in FullscreenActivity.soundToPlay, once per start, and watches
 * call state so playback can pause during calls.
 */
public class SoundService extends Service {
	MediaPlayer player;

	/**
	 * Registered for call-state changes in onCreate; it keeps this service to reach player.
	 */
	PhoneStateListener phoneListener = new CallStateListener(this);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void pausePlayback(boolean czy, boolean czy2, boolean czy3){
		
	}

	@Override
	public void onCreate() {
		TelephonyManager manager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (manager != null)
			manager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

		Log.d("SoundService", "onCreate");

	}

	@Override
	public void onDestroy() {
		Log.d("SoundService", "onDestroy");

		TelephonyManager manager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (manager != null)
			manager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);

		player.stop();
		player.release();
	}

	@Override
	public void onStart(Intent intent, int startId) {

		// Each start creates a new player, so callers stop the service first so that onDestroy
		// stops and releases the previous one.
		player = MediaPlayer.create(this, FullscreenActivity.soundToPlay);

		player.setLooping(false);


		Log.d("SoundService", "onStart");

		player.start();

	}

}
