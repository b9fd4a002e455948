package com.helper;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ironsource.mobilcore.MobileCore;

/**
 * The app's banner and its start and exit interstitials, for the activity last given.
 */
public class AdHelper {
	private static AdHelper instance = new AdHelper();
	private Activity activity;
	private AdView banner;

	public static AdHelper getInstance(Activity activity) {
		instance.activity = activity;
		return instance;
	}

	public void showAppStartInterstitial() {
		if (MobileCore.isInterstitialReady()) {
			MobileCore.showInterstitial(activity, MobileCore.AD_UNIT_SHOW_TRIGGER.APP_START, null);
		}
	}

	public void addBanner(RelativeLayout layout) {
		banner = new AdView(activity);
		layout.addView(banner);
		banner.loadAd(new AdRequest.Builder().build());
	}

	public void onResume() {
		banner.resume();
	}

	public void onStop() {
		banner.pause();
	}

	/**
	 * Finishes the activity once the exit interstitial is confirmed, or at once when none is ready.
	 */
	public void showAppExitInterstitial() {
		final Activity exiting = activity;
		if (MobileCore.isInterstitialReady()) {
			MobileCore.showInterstitial(exiting, MobileCore.AD_UNIT_SHOW_TRIGGER.APP_EXIT, type -> exiting.finish());
		} else {
			exiting.finish();
		}
	}
}
