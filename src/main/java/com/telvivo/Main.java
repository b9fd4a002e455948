/*
 * Start screen that pages through collage templates, twelve per page, and hands picked photos to
 * the editor. Paging keeps collageTemplate at page times twelve. A tap in a page calls the static
 * openGallery with a position in that page, which adds the position and launches a multi-pick
 * activity. Its result, identified by request code 200, is turned into paths and URIs and
 * forwarded to Editor with the template index. Ads are shown at start, on back and as a banner
 * through a shared helper. The interstitial callbacks use first_start and back_clicked to decide
 * between showing an ad, falling back to other ad sources, or finishing.
 */
package com.telvivo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.helper.AdHelper;
import com.helper.PagerGalleryAdapter;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.util.ArrayList;

public class Main extends Activity  implements View.OnClickListener ,CirclePageIndicator.PageNumEvent, InterstitialAdListener
{

	public static Context context ;
	private ArrayList<Uri>  _ChosenImageUri = new ArrayList<Uri>(); 
	/**
	 * Set in onCreate so the static openGallery can start an activity for a result. It must not be
	 * called before then.
	 */
	private static Main _MainInstance ;
	/**
	 * Static and shared across instances, so it is cleared in onCreate, openGallery and onResume
	 * before onActivityResult appends to it again.
	 */
	private static ArrayList<String> _SelectedImagePath = new ArrayList<String>();
	public static int selectedTemplate = 0 ;
	private CirclePageIndicator _Indicator;

	ImageLoader imageLoader ;
	Handler handler;
	public  static int collageTemplate = 0;
	private ViewPager _Pager;
	private PagerGalleryAdapter _PagerAdapter;
	public static int counterClik = 0;
	boolean finish = false;
	boolean back_clicked = false;
	private AdView adMobView;
	private com.facebook.ads.AdView adViewFb;
	private RelativeLayout BannerLayout;
	public boolean first_start = true;
	boolean cmsShouldExit = false;


	com.google.android.gms.ads.InterstitialAd interstitialAdMob;
	private InterstitialAd interstitialAd;



	/**
	 * Wires the pager to its circle indicator, sets up the image loader and then requests the
	 * start interstitial and the banner.
	 */
	@SuppressWarnings("unchecked")

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		context = getApplicationContext();
		_MainInstance = this; 
		_SelectedImagePath.clear();


		_Indicator = (CirclePageIndicator) findViewById(R.id.circleViewHolderRelativeLayout)
				.findViewById(R.id.circle);
		_Pager = (ViewPager) findViewById(R.id.pager);
		_Indicator.setActivity(this);

		_PagerAdapter=new PagerGalleryAdapter(this);
		_Pager.setAdapter(_PagerAdapter);
		float density = getResources().getDisplayMetrics().density;
		// Scales the dimension by screen density before handing it to the indicator. For example,
		// a dimension of 4 at density 2 gives a radius of 8.
		_Indicator.setRadius(getResources().getDimension(R.dimen.circleRadius) * density);
		_Indicator.setFillColor(getResources().getColor(R.color.innerOfSelectedCircleColor));
		_Indicator.setPageColor(getResources().getColor(R.color.innerOfCircleColor));
		_Indicator.setStrokeColor(getResources().getColor(R.color.outerOfCircleColor));
		_Indicator.setStrokeWidth(1.5f * density);
		_Indicator.setViewPager(_Pager);


		initImageLoader();

		AdHelper.getInstance(this).showAppStartInterstitial();

		BannerLayout = (RelativeLayout) findViewById(R.id.adsdkContent);
		BannerLayout.setVisibility(View.VISIBLE);
		AdHelper.getInstance(this).addBanner(BannerLayout);

	}


	 /*------------------------
	 	EVENTS
	 */
	public void onClick(View v) { 
	}

	/**
	 * Combines the current page offset with the tapped position. Page 2 and position 5 give 24 + 5
	 * = 29.
	 */
	public static void openGallery(Context con , int position){
		_SelectedImagePath.clear();
		selectedTemplate  = collageTemplate+position;
		_MainInstance.startActivityForResult(new Intent("luminous.ACTION_MULTIPLE_PICK"),200);   
	}

	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 200 matches openGallery, and any cancelled pick is ignored.
		if (requestCode == 200 && resultCode == RESULT_OK) {

			String[] all_path = data.getStringArrayExtra("all_path");

			_ChosenImageUri.clear();

			for (String path : all_path) {
				// Each path is wrapped as a URI parsed from the file's path string, in the same
				// order as the paths list.
				_ChosenImageUri.add(Uri.parse(new File(path).toString()));
				_SelectedImagePath.add(path);
			}

			Intent i = new Intent(this, Editor.class);
			i.putStringArrayListExtra("arrayOfStrings", _SelectedImagePath);
			i.putExtra("arrayOfUris", _ChosenImageUri);
			i.putExtra("collageTemplate", selectedTemplate);
			startActivity(i);
		} 
	}

	/**
	 * Looks up the file path stored in the media DATA column for a content URI. It reads the first
	 * row only.
	 */
	public String getPath(Uri uri){
		String[] projection = { MediaStore.Images.Media.DATA};
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	/**
	 * Configures the singleton image loader with disc caching, exact stretched scaling, a 16-bit
	 * bitmap format without alpha and a weakly referenced memory cache. The loader must be
	 * initialised before anything loads images through it.
	 */
	private void initImageLoader() {
		// initialize image loader 
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheOnDisc()
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(
				this).defaultDisplayImageOptions(defaultOptions).memoryCache(
				new WeakMemoryCache());
		ImageLoaderConfiguration config = builder.build();
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);
		handler = new Handler();
	}

	public void onResume() {
		AdHelper.getInstance(this).onResume();
		super.onResume();
		_SelectedImagePath.clear();
		// Recomputes the template offset from the indicator's page, because the offset may have
		// changed while this screen was away.
		collageTemplate = _Indicator.getCurrentPage() * 12;

	}


	@Override
	public void onPagerSelectedPage(int position) {
		collageTemplate = position*12;	
	}

	/**
	 * Passes back presses to the helper's exit interstitial instead of calling super, so this
	 * method does not close the activity itself.
	 */
	public void onBackPressed(){
		AdHelper.getInstance(this).showAppExitInterstitial();

	}

	@Override
	public void onStop() {
		AdHelper.getInstance(this).onStop();
		super.onStop();
	}

	protected void onDestroy() {
		super.onDestroy();


	}


	@Override
	public void onInterstitialDisplayed(final Ad ad) {
	}

	@Override
	public void onInterstitialDismissed(final Ad ad) {
		// Finishes only when the dismissal follows a back press, and clears the flag first so a
		// later dismissal does not exit.
		if (back_clicked) {
			back_clicked = false;
			exitAfterAds();
		}
	}

	@Override
	public void onError(Ad ad, AdError adError) {

		Log.v("onAdLoaded", "Failed to load Ad");
		// The fallback ads are skipped until an interstitial has loaded once, so a first failed
		// load does not trigger them.
		if (!first_start) {
			loadOtherAds();
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		Log.v("dLoaded", "Success");
		// After a back press a loaded interstitial is not shown here, and first_start stays
		// unchanged.
		if(!back_clicked) {
			first_start = false;
			interstitialAd.show();
		}
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	private void requestNewInterstitial () {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAdMob.loadAd(adRequest);
	}

	private void exitAfterAds () {
		finish();
	}

	/**
	 * Tries ad sources in order: a loaded Google ads interstitial, then a ready interstitial from
	 * the second SDK, which finishes the activity when confirmed. If neither is ready, the
	 * activity finishes at once.
	 */
	public void loadOtherAds () {

		if (interstitialAdMob.isLoaded()) {
			interstitialAdMob.show();
		}
		else if(MobileCore.isInterstitialReady()){
			MobileCore.showInterstitial(this, MobileCore.AD_UNIT_SHOW_TRIGGER.APP_EXIT,
					new CallbackResponse() {

						@Override
						public void onConfirmation (CallbackResponse.TYPE type) {
							Main.this.finish();
						}


					});
		}
		else {
			finish();
		}
	}



}
