/*
 * Array adapter that builds one row per ListItem for MainActivity's list. Each row has an image, a
 * name, a caption, and a delete button whose click handler carries the row's position back to
 * MainActivity.deleteItem.
 */
package com.zalderix.firealarmsoundsringtones;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

@SuppressLint("ViewHolder")
public class SoundListAdapter extends ArrayAdapter {

	int layoutResId;

	Context context;

	List items;

	final MainActivity activity;

	public SoundListAdapter(MainActivity activity, Context context, int layoutResourceId, List objects) {
		super(context, layoutResourceId, objects);
		this.activity = activity;
		this.context = context;
		this.layoutResId = layoutResourceId;
		this.items = objects;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {

		// The recycled view v is replaced here rather than reused, and the ViewHolder lint warning
		// is suppressed on the class.
		v = LayoutInflater.from(context).inflate(layoutResId, null, false);

		TextView name;
		TextView caption;

		Button buttonDelete;
		name = (TextView) v.findViewById(R.id.textViewName);
		caption = (TextView) v.findViewById(R.id.textViewTeam);

		buttonDelete = (Button) v.findViewById(R.id.buttonDelete);

		// items must hold ListItem objects; any other type fails this cast.
		ListItem item = (ListItem) items.get(position);

		ImageView imageView = (ImageView) v.findViewById(R.id.imageView);
		imageView.setImageDrawable(context.getResources().getDrawable(item.getImage()));

		name.setText(item.getName());
		caption.setText(item.getCaption());

		// The listener keeps the position from when this row was built, and that index is what a
		// delete uses.
		buttonDelete.setOnClickListener(new DeleteItemClickListener(this, position));
		return v;

	}
}
