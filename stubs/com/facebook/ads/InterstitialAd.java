// Stand-in for the Facebook Audience Network SDK: no ad network is reached here, nothing loads.
package com.facebook.ads;

public class InterstitialAd {
	public void show() {
	}
}
