/*
 * Tap handler for a pager image. It stops SoundService, stores the sound at its position in
 * FullscreenActivity.soundToPlay, then starts the service again so a new player plays that sound.
 */
package com.zalderix.firealarmsoundsringtones;

import android.content.Intent;
import android.view.View;

class SoundItemClickListener implements View.OnClickListener {
	final SoundPagerAdapter adapter;
	private final int position;

	SoundItemClickListener(SoundPagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.stopService(new Intent(
				adapter.activity, SoundService.class));

		FullscreenActivity.soundToPlay = FullscreenActivity.sounds[position];

		adapter.activity.startService(new Intent(
				adapter.activity.getApplicationContext(),
				SoundService.class));
	}
}
