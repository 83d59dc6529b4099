/*
 * Click handler that keeps a list position and passes it to MainActivity.deleteItem, through the
 * adapter's activity, when its button is tapped.
 */
package com.zalderix.firealarmsoundsringtones;

import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {
	final SoundListAdapter adapter;
	private final int position;

	DeleteItemClickListener(SoundListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.deleteItem(position);

	}
}
