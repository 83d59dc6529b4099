/*
 * Robolectric tests of the start flow. The first follows the launcher intent from screen to
 * screen; the second drives Splash's Back button and its failed-ad path.
 */
package com.zalderix.firealarmsoundsringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: launched as a tap on its icon would, it follows each screen that opens and
 * prints it. README: mvn test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launchFromIconShowsSplashThenTheSoundList() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName());
		List<String> screens = new ArrayList<String>();

		// Builds each activity from the intent's component and runs it through setup. It idles the
		// main looper so posted work runs, then takes the next activity it started; the loop ends
		// when none is started. The list can only equal [Splash, MainActivity] if MainActivity
		// starts nothing on its own.
		while (intent != null) {
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName())
							.asSubclass(Activity.class), intent).setup().get();
			String screen = activity.getClass().getSimpleName();
			System.out.println("Screen: " + screen);
			screens.add(screen);
			ShadowLooper.idleMainLooper();
			intent = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals("[Splash, MainActivity]", screens.toString());
	}

	@Test
	public void backWaitsAndAFailedAdOpensTheSoundListAfterOneSecond() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).create().get();
		// Back during the splash is swallowed: the activity keeps running.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());

		// A failed load hides pb and rl at once, but MainActivity is not started yet.
		new SplashAdListener(splash).onAdFailedToLoad(3);

		assertEquals(View.GONE, splash.pb.getVisibility());
		assertEquals(View.GONE, splash.rl.getVisibility());
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Waits in real time, since the check uses Thread.sleep and not the looper: up to 40 × 100
		// ms = 4 s, stopping as soon as Splash is finishing.
		for (int i = 0; i < 40 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}
}
