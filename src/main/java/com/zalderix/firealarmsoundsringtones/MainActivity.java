/*
 * Builds one row per entry of the images array and shows the rows through SoundListAdapter. A tap
 * on any row starts FullscreenActivity with no extras, so the player opens on its first page
 * whichever row was tapped. Back asks before exiting.
 */
package com.zalderix.firealarmsoundsringtones;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The sound list: one row a sound, in the order of FullscreenActivity.sounds.
 */
public class MainActivity extends Activity {

	/** One image a sound, in the order of FullscreenActivity.sounds. */
	static int[] images = { R.drawable.firealarmsound0,
			R.drawable.firealarmsound1, R.drawable.firealarmsound2 };

	List<ListItem> items = new ArrayList<ListItem>();
	SoundListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Row count follows images.length, so images and FullscreenActivity.sounds must keep the
		// same length and order. Names come from the index: row 2 is "firealarmsound-2".
		for (int i = 0; i < images.length; i++) {
			items.add(new ListItem(images[i], "firealarmsound-" + i,
					"Fire alarm sound"));
		}

		ListView listView = (ListView) findViewById(R.id.listView);
		adapter = new SoundListAdapter(this, this, R.layout.list_item, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startActivity(new Intent(MainActivity.this,
						FullscreenActivity.class));
			}
		});
	}

	/**
	 * Removes only the row from the backing list; the static images and sounds arrays are
	 * unchanged. position must be 0 to size-1, or remove throws IndexOutOfBoundsException.
	 * notifyDataSetChanged makes the ListView redraw from the shortened list.
	 */
	public void deleteItem(int position) {
		items.remove(position);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Asks before leaving; the positive button closes the app.
	 */
	@Override
	public void onBackPressed() {
		// "No" has a null listener, so it only dismisses the dialog.
		new AlertDialog.Builder(this).setMessage("Do you want to exit?")
				.setPositiveButton("Yes", new ExitDialogClickListener(this))
				.setNegativeButton("No", null).show();
	}
}
