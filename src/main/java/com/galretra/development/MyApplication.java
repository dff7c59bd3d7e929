/*
 * Sets every ad setting to built-in defaults at process start, then fetches Firebase Remote Config
 * and, if that succeeds and parses, overwrites the statics with values for this package. Every
 * branch of the completion callback calls initAds, which starts AppOpenAdManager and the ad SDK
 * named by adType. Other classes read these public statics, so anything read before the fetch
 * completes sees the defaults.
 */
package com.galretra.development;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.oman27.wallpaperwarna.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.json.JSONException;
import org.json.JSONObject;

import support.AdsInitListener;

import y1.j_2;

public class MyApplication extends Application {
    /**
     * Becomes true when initAds runs.
     */
    public static boolean initialized;

    public Activity currentActivity = null;
    public com.google.firebase.remoteconfig.a_2 remoteConfig;
    
    public static String developerId;

	public static String adType;
	public static String startAppId;
	public static String adBannerHomeId;
	public static String adBannerViewId;
	public static String adInterstitialHomeId;
	public static String adInterstitialViewId;
	public static String adNativeId;
	public static String adOpenAppId;

	public static int nativeAdCount =0;
	public static int interstitialHomeInterval=0;
	public static int interstitialViewInterval=0;
	
	/**
	 * Defaults to 5 until remote config replaces it, and MainActivity hides ads once adClickCount
	 * reaches it.
	 */
	public static int maxTotalAdClicks = 5;
	public static boolean biddingForNative = false;
	public static long interstitialViewDelay = 0;
	public static long bannerViewDelay = 0;
	
	/**
	 * Compared against maxTotalAdClicks and reset to 0 when MainActivity is destroyed or exited.
	 */
	public static int adClickCount = 0;
    
	@Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        
        developerId = getString(R.string.developer_id);
        // adType always starts as admob, and only the remote value can switch it to startapp.
        adType = "admob";
        startAppId = getString(R.string.startapp_id);
        adBannerHomeId = getString(R.string.ad_banner_id_home);
    	adBannerViewId = getString(R.string.ad_banner_id_view);
    	adInterstitialHomeId = getString(R.string.ad_interstitial_id_home);
    	adInterstitialViewId = getString(R.string.ad_interstitial_id_view);
    	adNativeId = getString(R.string.ad_native_id);
    	adOpenAppId = getString(R.string.ad_open_app);

    	nativeAdCount=5;
    	interstitialHomeInterval=5;
    	interstitialViewInterval=5;
    	
    	// Defaults of 8000 and 3500, replaced by load_interstitial_view_after and
    	// load_banner_view_after when the remote values parse.
    	interstitialViewDelay = 8000;
    	bannerViewDelay = 3500;
    	
    	biddingForNative=false;
    	remoteConfig = com.google.firebase.remoteconfig.a_2.b();
    	d5.j_2.b_2 configSettingsBuilder = new d5.j_2.b_2();
    	configSettingsBuilder.b(3600L);
    	d5.j_2 configSettings = configSettingsBuilder.a();
    	remoteConfig.d(configSettings);
    	FirebaseAnalytics.getInstance(MyApplication.this);
    	// Ads start only inside this callback, so they wait for the config result, whether it
    	// succeeds or fails.
    	remoteConfig.a().addOnCompleteListener(new OnCompleteListener<Boolean>() {
    		@Override
    		public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                	try {
                		// The "ad_type" value holds a JSON object keyed by package name with this app's ad settings.
                		JSONObject object = new JSONObject(remoteConfig.c("ad_type")).getJSONObject(getPackageName());
                		// A missing key or a wrong type throws JSONException partway through, so
                		// fields read before it keep their remote values, the rest keep their
                		// defaults, and initAds still runs.
                		MyApplication.adType = object.getString("ad_type");
                		MyApplication.startAppId = object.getString("startapp_id");
                		MyApplication.adBannerHomeId = object.getString("admob_banner_home");
                		MyApplication.adBannerViewId = object.getString("admob_banner_view");
                    	MyApplication.adInterstitialHomeId = object.getString("admob_interstitial_home");
                    	MyApplication.adInterstitialViewId = object.getString("admob_interstitial_view");
                    	MyApplication.adNativeId = object.getString("admob_native");
                    	MyApplication.adOpenAppId = object.getString("admob_open_app");
                    	
                    	MyApplication.nativeAdCount = object.getInt("jumlah_native");
                		MyApplication.interstitialHomeInterval = object.getInt("interval_interstitial_home");
                		MyApplication.interstitialViewInterval = object.getInt("interval_interstitial_view");
                		MyApplication.maxTotalAdClicks = object.getInt("max_total_ad_click");
                		MyApplication.interstitialViewDelay = object.getLong("load_interstitial_view_after");
                		MyApplication.bannerViewDelay = object.getLong("load_banner_view_after");
                		MyApplication.biddingForNative = object.getBoolean("ad_bidding_for_native");

                        initAds(MyApplication.this);
					} catch (JSONException e) {
						e.printStackTrace();
						initAds(MyApplication.this);
					}
                } else {
					initAds(MyApplication.this);
                }
            }
        });
    }
    /**
     * Called from the task callback, which runs on the main thread by default; an adType other
     * than admob or startapp starts only AppOpenAdManager.
     */
    public static void initAds(MyApplication application) {
        initialized = true;
        new AppOpenAdManager(application);
        if(MyApplication.adType.equals("admob")) {
        	j_2.a(application, new AdsInitListener(application));
        } else if(MyApplication.adType.equals("startapp")) {
        	// StartApp gets the remote startAppId when the fetch parsed, and the resource value
        	// otherwise; test ads and the splash ad are then turned off.
        	StartAppSDK.init(application, startAppId, false);
        	StartAppSDK.setUserConsent(application, "pas", System.currentTimeMillis(), true);
        	StartAppSDK.setTestAdsEnabled(false);
        	StartAppAd.disableSplash();
        }
    }
}
