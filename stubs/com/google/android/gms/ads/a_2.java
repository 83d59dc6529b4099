// Stand-in for Google Mobile Ads' ad listener, under the name the app calls; ad services are not
// rebuilt here. The app overrides these callbacks: a() loaded, a(int) failed to load, c() closed.
package com.google.android.gms.ads;

public abstract class a_2 {

	public void a() {
	}

	public void a(int errorCode) {
	}

	public void c() {
	}
}
