// Stand-in for Google Mobile Ads' ad request, under the name the app calls; it carries nothing.
package com.google.android.gms.ads;

public final class b_2 {

	b_2() {
	}
}
