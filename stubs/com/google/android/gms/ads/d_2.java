// Stand-in for Google Mobile Ads' ad request builder, under the name the app calls.
package com.google.android.gms.ads;

public final class d_2 {

	public b_2 a() {
		return new b_2();
	}
}
