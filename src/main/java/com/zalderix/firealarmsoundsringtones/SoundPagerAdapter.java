/*
 * Pager adapter with one page per entry in FullscreenActivity.sounds, each showing the image at
 * the same index of MainActivity.images. A tap on a page image goes to SoundItemClickListener,
 * which plays the sound at that position. Images load through Picasso with loading and error
 * drawables and are centered inside the view.
 */
package com.zalderix.firealarmsoundsringtones;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

class SoundPagerAdapter extends PagerAdapter {
	Context context;
	LayoutInflater inflater;
	final FullscreenActivity activity;

	/**
	 * activity supplies the inflater and owns the click handling; the second argument is kept
	 * only as context.
	 */
	public SoundPagerAdapter(
			FullscreenActivity activity, FullscreenActivity context) {
		this.activity = activity;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		// The page count comes from sounds, so MainActivity.images needs at least as many entries.
		return FullscreenActivity.sounds.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = inflater.inflate(R.layout.activity_swiping, container,
				false);

		ImageView iv = (ImageView) page.findViewById(R.id.imageView);
		

			iv.setImageResource(MainActivity.images[position]);

			iv.setOnClickListener(new SoundItemClickListener(this, position));

		RequestCreator request = Picasso
				.with(
						activity)
				.load(MainActivity.images[position])
				.placeholder(
						R.drawable.loading_large)
				.error(R.drawable.error).fit();
		request.centerInside();
		request.into(iv);

		container.addView(page);

		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Pages are added in instantiateItem and removed here. Both casts need the root of
		// activity_swiping to be a RelativeLayout.
		container.removeView((RelativeLayout) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((RelativeLayout) object);
	}
}
