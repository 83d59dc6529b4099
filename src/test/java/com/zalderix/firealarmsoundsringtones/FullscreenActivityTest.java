/*
 * Robolectric tests of the player. setUp places Documents under the storage root, registers every
 * sound with ShadowMediaPlayer and builds a resumed FullscreenActivity. The tests check effects
 * through the shadows: started services, the started activity, toasts, scanned paths and the files
 * written under media/audio.
 */
package com.zalderix.firealarmsoundsringtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * The player: browse and play, pause on a call, Save, Share, the two Set buttons and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {

	private FullscreenActivity activity;
	private ViewPager pager;
	/**
	 * The media/audio folder under Documents, where Save, Share and the Set buttons write.
	 */
	private File audio;

	@Before
	public void setUp() {
		// Documents under the storage root, as on a phone, so that FileProvider's external-path
		// covers it.
		ShadowEnvironment.setExternalStoragePublicDirectory(
				Environment.getExternalStorageDirectory().toPath());
		audio = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOCUMENTS), "media/audio");
		for (int sound : FullscreenActivity.sounds) {
			// ShadowMediaPlayer needs media info for each data source it is given. Here each sound
			// lasts 400 ms with no preparation delay, so SoundService can play it.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
					"android.resource://com.zalderix.firealarmsoundsringtones/" + sound),
					new ShadowMediaPlayer.MediaInfo(400, 0));
		}
		activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
		pager = (ViewPager) activity.findViewById(R.id.pager);
	}

	/**
	 * Sizes the buffer from available() and fills it with one read, giving the bytes that a saved
	 * file must equal.
	 */
	private byte[] raw(int page) throws Exception {
		InputStream in = activity.getResources().openRawResource(FullscreenActivity.sounds[page]);
		byte[] bytes = new byte[in.available()];
		in.read(bytes);
		in.close();
		return bytes;
	}

	/**
	 * Each call takes one started-service intent off the shadow's queue and gives null once the
	 * queue is empty, so successive calls walk the starts in order.
	 */
	private Intent nextService() {
		return shadowOf(activity).getNextStartedService();
	}

	@Test
	public void scrollingToAPagePlaysItAndTappingItsImagePlaysAgain() {
		// The first page plays as soon as the activity is set up.
		assertEquals(SoundService.class.getName(), nextService().getComponent().getClassName());

		pager.setCurrentItem(1, false);

		assertEquals("firealarmsound-1", ((TextView) activity.findViewById(R.id.titleText))
				.getText().toString());
		assertEquals(FullscreenActivity.sounds[1], FullscreenActivity.soundToPlay);
		assertEquals(SoundService.class.getName(), nextService().getComponent().getClassName());

		// Pages are added in order: child 2 is page 2.
		FullscreenActivity.soundToPlay = 0;
		pager.getChildAt(2).findViewById(R.id.imageView).performClick();
		// soundToPlay was zeroed just before, so this proves the image click set it.
		assertEquals(FullscreenActivity.sounds[2], FullscreenActivity.soundToPlay);
		assertEquals(SoundService.class.getName(), nextService().getComponent().getClassName());
	}

	@Test
	public void aSwipePlaysOnlyThePageItSettlesOn() {
		// Drains the start-up play, so only starts caused by the swipe remain.
		nextService();
		pager.beginFakeDrag();
		// Ten drags of width/15 each move two thirds of a page to the left, one 16 ms frame
		// apiece.
		for (int i = 0; i < 10; i++) {
			pager.fakeDragBy(-pager.getWidth() / 15f);
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		}
		pager.endFakeDrag();
		// After release, 100 frames of 16 ms (1.6 s) with computeScroll let the pager settle on
		// page 1.
		for (int i = 0; i < 100; i++) {
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			pager.computeScroll(); // as each drawn frame does
		}

		assertEquals(FullscreenActivity.sounds[1], FullscreenActivity.soundToPlay);
		assertEquals(SoundService.class.getName(), nextService().getComponent().getClassName());
		// Exactly one start: the in-between scroll positions played nothing.
		assertNull(nextService());
	}

	@Test
	public void aRingingCallPausesThePlayerAndStoppingReleasesIt() {
		// Set before the service starts, because the service plays soundToPlay.
		FullscreenActivity.soundToPlay = FullscreenActivity.sounds[1];
		ServiceController<SoundService> controller = Robolectric.buildService(SoundService.class)
				.create().startCommand(0, 1);
		MediaPlayer player = controller.get().player;
		assertTrue(player.isPlaying());

		// Calls the phone listener directly, as a ringing call would.
		controller.get().phoneListener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "");
		assertFalse(player.isPlaying());

		controller.destroy();
		// Destroying the service must release the player, leaving it in END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void saveCopiesThePagesSound() throws Exception {
		// Save names the copy by page index: page 2 gives sound2.mp3, not ring.mp3. The expected
		// toast keeps its trailing space.
		pager.setCurrentItem(2, false);
		activity.findViewById(R.id.buttonSave).performClick();

		assertArrayEquals(raw(2), Files.readAllBytes(new File(audio, "sound2.mp3").toPath()));
		assertEquals("Saved in /media/audio/ storage ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersTheSoundThroughTheFileProvider() throws Exception {
		// With no scroll Share uses page 0 and copies it to sound.mp3. The chooser wraps an intent
		// whose EXTRA_STREAM is a content URI under the app's FileProvider authority, which works
		// only because setUp put the folder under the storage root.
		activity.findViewById(R.id.buttonShare).performClick();

		assertArrayEquals(raw(0), Files.readAllBytes(new File(audio, "sound.mp3").toPath()));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
				.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", stream.getScheme());
		assertEquals("com.zalderix.firealarmsoundsringtones.fileprovider", stream.getAuthority());
	}

	@Test
	public void setButtonsWithoutWriteSettingsOnlyTellAndClose() {
		// Denies WRITE_SETTINGS for this app through the app-ops shadow.
		shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
				AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(),
				AppOpsManager.MODE_ERRORED);

		activity.findViewById(R.id.buttonRingtone).performClick();
		assertEquals("You are not allowed to ringtone set ", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());

		// A second activity is needed because the first is already finishing.
		FullscreenActivity other = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
		other.findViewById(R.id.buttonNotification).performClick();
		// Each refused button adds exactly one toast.
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(other.isFinishing());
		// Refused before anything is saved, so ring.mp3 never appears.
		assertFalse(new File(audio, "ring.mp3").exists());
	}

	/** Clicks a Set button on page 1 and checks that ring.mp3 holds its sound and is scanned. */
	private void clickSet(int button, String toast) throws Exception {
		pager.setCurrentItem(1, false);
		activity.findViewById(button).performClick();

		File ring = new File(audio, "ring.mp3");
		assertArrayEquals(raw(1), Files.readAllBytes(ring.toPath()));
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(ring.getPath()));
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		// On success the player stays open, unlike the refused case.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void setAsRingtoneSavesScansAndSetsTheScannedSound() throws Exception {
		clickSet(R.id.buttonRingtone, "Ringtone set successfully");
		// The scan listener is built around the button's own click listener, taken from the view's
		// shadow. The test then calls onScanCompleted itself with a made-up media URI.
		RingtoneScanListener listener = new RingtoneScanListener((SetRingtoneClickListener)
				shadowOf((View) activity.findViewById(R.id.buttonRingtone)).getOnClickListener());
		Uri scanned = Uri.parse("content://media/external/audio/media/7");

		listener.onScanCompleted(new File(audio, "ring.mp3").getPath(), scanned);
		assertEquals(scanned, RingtoneManager.getActualDefaultRingtoneUri(activity,
				RingtoneManager.TYPE_RINGTONE));

		// With no path the default falls back to the one derived from the setting's own path.
		listener.onScanCompleted(null, null);
		assertEquals(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, RingtoneManager
				.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
	}

	@Test
	public void setAsNotificationSoundSavesScansAndSetsTheScannedSound() throws Exception {
		clickSet(R.id.buttonNotification, "Notification tone set");
		Uri scanned = Uri.parse("content://media/external/audio/media/8");

		// Same check for the notification sound, with its own URI and sound type.
		new NotificationScanListener((SetNotificationClickListener) shadowOf((View) activity
				.findViewById(R.id.buttonNotification)).getOnClickListener())
				.onScanCompleted(new File(audio, "ring.mp3").getPath(), scanned);

		assertEquals(scanned, RingtoneManager.getActualDefaultRingtoneUri(activity,
				RingtoneManager.TYPE_NOTIFICATION));
	}

	@Test
	public void backShowsTheLoadedAdThenTheListOrLeavesWithoutOne() {
		// setUp's activity has its ad loaded. The stub's show posts onAdClosed, idleMainLooper
		// runs it, and the close listener starts MainActivity and finishes the player.
		activity.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity()
				.getComponent().getClassName());
		assertTrue(activity.isFinishing());

		// Built with create() only, unlike setUp's setup(). The test expects Back then to finish
		// without starting MainActivity.
		FullscreenActivity noAd = Robolectric.buildActivity(FullscreenActivity.class).create()
				.get();
		noAd.onBackPressed();
		assertTrue(noAd.isFinishing());
		assertNull(shadowOf(noAd).getNextStartedActivity());
	}
}
