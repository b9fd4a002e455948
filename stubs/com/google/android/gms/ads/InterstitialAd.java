// Stand-in for Google Mobile Ads: no ad network is reached here, so nothing is ever loaded.
package com.google.android.gms.ads;

public class InterstitialAd {
	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
