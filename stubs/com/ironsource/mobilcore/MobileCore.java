// Stand-in for the MobileCore SDK: no ad network is reached here, so no interstitial is ever ready.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {
	public enum AD_UNIT_SHOW_TRIGGER {
		APP_START, APP_EXIT
	}

	public static boolean isInterstitialReady() {
		return false;
	}

	public static void showInterstitial(Activity activity, AD_UNIT_SHOW_TRIGGER trigger, CallbackResponse callback) {
	}
}
