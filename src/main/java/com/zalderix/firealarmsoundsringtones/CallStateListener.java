/*
 * Watches phone call state for a SoundService. On ringing or off-hook it calls the service's
 * pausePlayback and pauses the service's player if that player is playing. Idle and other states
 * change nothing.
 */
package com.zalderix.firealarmsoundsringtones;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class CallStateListener extends PhoneStateListener {

	final SoundService service;

	CallStateListener(SoundService service) {
		this.service = service;
	}

	// Pauses playback while a call is ringing or in progress.
	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		switch (state) {

		case TelephonyManager.CALL_STATE_RINGING:

			// The service sets player only in onStart, so a call that arrives before the first
			// start finds it null.
			if (service.player != null) {
				service.pausePlayback(true, false, true);

				if (service.player.isPlaying()) {
					service.player.pause();

				}

			}

			break;
		case TelephonyManager.CALL_STATE_IDLE:

			break;
		case TelephonyManager.CALL_STATE_OFFHOOK:

			if (service.player != null) {
				service.pausePlayback(true, false, true);

				if (service.player.isPlaying()) {
					service.player.pause();

				}

			}
			break;
		default:

		}
		super.onCallStateChanged(state, incomingNumber);
	}

}
