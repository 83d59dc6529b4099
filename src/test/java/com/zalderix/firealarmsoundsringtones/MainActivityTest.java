/*
 * Robolectric tests of the sound list. Each test builds a resumed MainActivity and reads its rows
 * as the ListView's laid-out children. They cover the row names, Delete, a row tap and the Back
 * dialog.
 */
package com.zalderix.firealarmsoundsringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sound list: its rows, Delete, a tap on a row and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private ListView list;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = (ListView) activity.findViewById(R.id.listView);
	}

	/**
	 * Child index stands for position because all rows are laid out, as showsARowForEachSound
	 * checks with its child count.
	 */
	private String nameAt(int row) {
		return ((TextView) list.getChildAt(row).findViewById(R.id.textViewName))
				.getText().toString();
	}

	@Test
	public void showsARowForEachSound() {
		assertEquals(FullscreenActivity.sounds.length, list.getChildCount());
		assertEquals("firealarmsound-1", nameAt(1));
	}

	@Test
	public void deleteRemovesOnlyThatRow() {
		// Deleting row 1 shifts the remaining rows up. Idling lets the ListView lay out again
		// after notifyDataSetChanged.
		list.getChildAt(1).findViewById(R.id.buttonDelete).performClick();
		ShadowLooper.idleMainLooper();

		assertEquals(2, list.getChildCount());
		assertEquals("firealarmsound-0", nameAt(0));
		assertEquals("firealarmsound-2", nameAt(1));
	}

	@Test
	public void tappingARowOpensThePlayer() {
		// Position and id 2 are passed, but the player opens the same way for any row.
		list.performItemClick(list.getChildAt(2), 2, 2);

		assertEquals(FullscreenActivity.class.getName(), shadowOf(activity)
				.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksAndYesExits() {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// AlertDialog button clicks are delivered through a handler message, so the looper must
		// run before ExitDialogClickListener acts.
		ShadowLooper.idleMainLooper();

		assertTrue(activity.isFinishing());
	}
}
