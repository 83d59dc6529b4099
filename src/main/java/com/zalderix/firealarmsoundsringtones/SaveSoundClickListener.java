/*
 * Copies the sound on the pager's current page from raw resources into a public audio folder, then
 * asks the media scanner to index it. The whole resource is read into one buffer and written to a
 * file named sound plus the page index, for example sound3.mp3 on page 3. The folder is under
 * Documents on Android R and later and under the external storage root before that, with the
 * activity's pathSuffix appended. Any exception ends in a short failure toast.
 */
package com.zalderix.firealarmsoundsringtones;

import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

class SaveSoundClickListener implements View.OnClickListener {
	final FullscreenActivity activity;
	private final ViewPager vpager;

	SaveSoundClickListener(FullscreenActivity activity, ViewPager vpager) {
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
			// pathSuffix is joined here with no separator, and the file name is appended to path
			// the same way. pathSuffix must therefore end with a slash for the file to land inside
			// the created folder.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

				path = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOCUMENTS) + "/media/audio"
						+ activity.pathSuffix;
			} else {
				path = Environment.getExternalStorageDirectory() + "/media/audio"
						+ activity.pathSuffix;
			}

			String fileName = "sound" + vpager.getCurrentItem() + ".mp3";

			File file = new File(path);
			// mkdirs also creates any missing parent folders.
			if (file.exists() == false) {
				Log.e("file", "Not Exist");
				(new File(path)).mkdirs();

			}

			FileOutputStream fos = new FileOutputStream(path + fileName);
			Log.e("size", "" + size);
			fos.write(bytes);
			fos.flush();
			fos.close();

			// The broadcast hands the new file's file URI to the media scanner so the media store
			// can index it.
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

			Toast.makeText(activity.getApplicationContext(),
					"Saved in /media/audio/ storage ", 3000).show();

		} catch (Exception e) {
			Toast.makeText(activity.getApplicationContext(),
					"Could not save the sound", Toast.LENGTH_SHORT).show();
		}
	}
}
