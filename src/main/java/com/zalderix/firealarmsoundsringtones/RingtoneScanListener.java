/*
 * Runs once the media scanner finishes with the file that SetRingtoneClickListener passed in. It
 * makes the result the system's default ringtone through RingtoneManager, using the owner
 * activity's application context. A null or empty path falls back to a media content URI built
 * from the path of Settings.System.DEFAULT_RINGTONE_URI.
 */
package com.zalderix.firealarmsoundsringtones;

import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import java.io.File;

class RingtoneScanListener implements MediaScannerConnection.OnScanCompletedListener  {

	final SetRingtoneClickListener owner;

	RingtoneScanListener(SetRingtoneClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onScanCompleted(String path, Uri uri)
	{
	    System.out.println("Ringtone file " + path + " was scanned seccessfully: " + uri);
	    
	    if(path == null || path.isEmpty())
	    {

	    	 String defaultRingtonePath = Settings.System.DEFAULT_RINGTONE_URI.getPath(); 
	         
	         File defaultRingtone = new File(defaultRingtonePath);
	         Uri androidDefaultRingtoneUri = MediaStore.Audio.Media.getContentUriForPath(defaultRingtone.getAbsolutePath());
	         
	         try {
	        	  
	        	 RingtoneManager.setActualDefaultRingtoneUri(owner.activity.getApplicationContext(), RingtoneManager.TYPE_RINGTONE, androidDefaultRingtoneUri);
	         } catch (Throwable t) {

	         }
	    }
	    else
	    {

        	try {
        	  
        	   // Errors from setting the default are caught and ignored here, and the caller's
        	   // toast does not depend on this result.
        	   RingtoneManager.setActualDefaultRingtoneUri(owner.activity.getApplicationContext(), RingtoneManager.TYPE_RINGTONE, uri);
        	} catch (Throwable t) {

        	}

	    }

	}

}
