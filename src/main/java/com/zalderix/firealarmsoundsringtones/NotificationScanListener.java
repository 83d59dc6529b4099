/*
 * Runs once the media scanner finishes with the file that SetNotificationClickListener passed in.
 * It makes the result the system's default notification sound through RingtoneManager, using the
 * owner activity's application context. A null or empty path falls back to a media content URI
 * built from the path of Settings.System.DEFAULT_NOTIFICATION_URI.
 */
package com.zalderix.firealarmsoundsringtones;

import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import java.io.File;

class NotificationScanListener implements MediaScannerConnection.OnScanCompletedListener {

	final SetNotificationClickListener owner;
	NotificationScanListener(SetNotificationClickListener owner) {

		this.owner = owner;
	}
	
	@Override
	public void onScanCompleted(String path, Uri uri)
	{
	    System.out.println("notify file " + path + " was scanned seccessfully: " + uri);
	    
	    if(path == null || path.isEmpty())
	    {

	    	 String defaultRingtonePath = Settings.System.DEFAULT_NOTIFICATION_URI.getPath(); 
	         
	         File defaultRingtone = new File(defaultRingtonePath);
	         Uri androidDefaultRingtoneUri = MediaStore.Audio.Media.getContentUriForPath(defaultRingtone.getAbsolutePath());
	         
	         try {
	        	  
	        	 RingtoneManager.setActualDefaultRingtoneUri(owner.activity.getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, androidDefaultRingtoneUri);
	         } catch (Throwable t) {

	         }
	    }
	    else
	    {

        	try {
        	  
        	    // Errors from setting the default are caught and ignored here, and the caller's
        	    // toast does not depend on this result.
        	    RingtoneManager.setActualDefaultRingtoneUri(owner.activity.getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, uri);
        	} catch (Throwable t) {

        	}

	    }

	}

}
