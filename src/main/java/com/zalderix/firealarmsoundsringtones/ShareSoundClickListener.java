/*
 * Shares the current page's sound through the system chooser. The raw resource is read into one
 * buffer, written to sound.mp3 in the public audio folder and announced to the media scanner. The
 * folder is under Documents on Android R and later, otherwise under the external storage root. The
 * file is then exposed as a FileProvider content URI and sent in an ACTION_SEND intent with read
 * permission granted. An IOException prints its stack trace and shows a failure toast; other
 * exceptions are not caught here.
 */
package com.zalderix.firealarmsoundsringtones;

import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class ShareSoundClickListener implements View.OnClickListener {
	final FullscreenActivity activity;
	private final ViewPager vpager;

	ShareSoundClickListener(FullscreenActivity activity, ViewPager vpager) {
		this.activity = activity;
		this.vpager = vpager;
	}

	@Override
	public void onClick(View v) {
		try {
			InputStream soundStream = activity.getResources().openRawResource(
					FullscreenActivity.sounds[vpager
							.getCurrentItem()]);

			int size = soundStream.available();
			Log.e("size", "" + size);
			byte[] bytes = new byte[size];

			soundStream.read(bytes);
			soundStream.close();
			String path = null;

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					path = Environment.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOCUMENTS) + "/media/audio/";
				} else {
					path = Environment.getExternalStorageDirectory() + "/media/audio/";
				}

			// Every share overwrites the same sound.mp3, whatever page is shown.
			String fileName = "sound.mp3";

			File file = new File(path);
			if (file.exists() == false) {
				Log.e("file", "Not Exist");
				(new File(path)).mkdirs();

			}

			FileOutputStream fos = new FileOutputStream(path + fileName);
			Log.e("size", "" + size);
			fos.write(bytes);
			fos.flush();
			fos.close();

			activity.sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
							+ path + fileName)));

			File newSoundFile = new File(path, fileName);
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DATA,
					newSoundFile.getAbsolutePath());
			values.put(MediaStore.MediaColumns.TITLE, "MI");
			values.put(MediaStore.MediaColumns.SIZE, 203);
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
			values.put(MediaStore.Audio.Media.ARTIST, "MI");
			values.put(MediaStore.Audio.Media.DURATION, 230);
			Log.e("ringType", "" + RingtoneManager.TYPE_RINGTONE);
			values.put("1", true);

			activity.getContentResolver();

			// The authority is the package name plus .fileprovider. It must match a FileProvider
			// declared in the manifest, and this folder must be among that provider's configured
			// paths, or getUriForFile throws IllegalArgumentException.
			Uri uri = FileProvider
					.getUriForFile(activity,
									activity.getPackageName() + ".fileprovider",
									new File(newSoundFile.getAbsolutePath()));

			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			// Without this flag the receiving app could not open the content URI.
			sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			sendIntent.setType("audio/mp3");
			sendIntent.putExtra(Intent.EXTRA_STREAM, uri);

			activity.startActivity(Intent.createChooser(sendIntent,
					"Share Sound File"));
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(activity.getApplicationContext(),
					"Could not share the sound", Toast.LENGTH_SHORT).show();
		}
	}
}
