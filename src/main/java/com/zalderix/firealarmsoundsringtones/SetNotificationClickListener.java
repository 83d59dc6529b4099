/*
 * Sets the current page's sound as the notification tone. On Android M and later it first checks
 * the write-settings permission and, without it, shows a toast and finishes the activity.
 * Otherwise it has the activity save the sound, then asks the media scanner to scan ring.mp3 in
 * the public audio folder. The scan callback in NotificationScanListener applies the tone.
 */
package com.zalderix.firealarmsoundsringtones;

import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class SetNotificationClickListener implements View.OnClickListener {
	final FullscreenActivity activity;
	private final ViewPager vpager;

	SetNotificationClickListener(FullscreenActivity activity, ViewPager vpager) {
		this.activity = activity;
		this.vpager = vpager;
	}

	@Override
	public void onClick(View v) {
		// The result is stored on the activity's canWriteSettings, so it holds the latest check.
		// Below M the check is skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			activity.canWriteSettings = Settings.System
					.canWrite(activity.getApplicationContext());
			if (activity.canWriteSettings) {

			} else {

				Toast.makeText(activity.getApplicationContext(),
						"You are not allowed to ringtone set ",
						Toast.LENGTH_LONG).show();
				activity.finish();
				return;
			}

		}

		String audioFolder = activity.storagePath + "/media/audio/";

		File f = new File(audioFolder);
		if (!f.exists()) {

			f.mkdirs();

		}

		activity.saveSound(FullscreenActivity.sounds[vpager
				.getCurrentItem()]);

		try {

			String path = null;

				// On Android R and later the folder is under the public Documents directory,
				// otherwise under the external storage root.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOCUMENTS) + "/media/audio/";
				} else {
					path = Environment.getExternalStorageDirectory() + "/media/audio/";
				}

			File file = new File(path);
			if (file.exists() == false) {
				Log.e("file", "Not Exist");
				(new File(path)).mkdirs();

			}

			final String[] paths = new String[] { path + "ring" + ".mp3" };

			// The scan callback sets the scanned file as the default notification sound.
			MediaScannerConnection.scanFile(activity.getApplicationContext(),
					paths, null, new NotificationScanListener(
							this));
			// scanFile returns before scanning ends, so this toast appears before the callback has
			// set the tone.
			Toast.makeText(activity.getApplicationContext(), "Notification tone set",
					Toast.LENGTH_SHORT).show();
		} catch (Throwable t) {

		}

	}
}
