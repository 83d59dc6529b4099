// Stand-in for Google Mobile Ads' interstitial ad, under the name the app calls; ad services are
// not rebuilt here. Loading gives a blank ad and reports it loaded, showing closes it at once.
// Every callback goes through the main looper, as the app sets the listener after the load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class f_2 {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private a_2 listener;
	private boolean loaded;

	public f_2(Context context) {
	}

	/** The ad unit id; the stand-in serves every unit alike. */
	public void a(String adUnitId) {
	}

	public void a(b_2 request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.a();
				}
			}
		});
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		loaded = false;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.c();
				}
			}
		});
	}
}
