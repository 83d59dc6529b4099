package com.zalderix.firealarmsoundsringtones;

import android.content.Intent;
import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	final FullscreenActivity activity;
	private final ViewPager vpager;

	PageChangeListener(FullscreenActivity activity, ViewPager vpager) {
		this.activity = activity;
		this.vpager = vpager;
	}

	@Override
	public void onPageSelected(int i) {

	}

	// Plays the sound of the page that a scroll settles on.
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		// Frames in the middle of a swipe have a non-zero offset and play nothing.
		if (positionOffsetPixels != 0) {
			return;
		}

		// Stops the service first so the current player is stopped before one starts for the new
		// page.
		activity.stopService(new Intent(
				activity, SoundService.class));

		// Uses the zero-based page index; page 0 shows "firealarmsound-0".
		activity.titleText
				.setText("firealarmsound-" + (vpager.getCurrentItem()));

		FullscreenActivity.soundToPlay = FullscreenActivity.sounds[vpager
				.getCurrentItem()];

		activity.startService(new Intent(
				activity.getApplicationContext(),
				SoundService.class));

	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}

}
