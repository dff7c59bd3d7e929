package com.galretra.development;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import y1.d_2;

/**
 * Shows an app-open ad (adOpenAppId) when the app comes back to the foreground, never on the
 * splash screen nor while a wallpaper is being set. Kept by the application it registers with.
 */
public class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {
    public static boolean inSplashActivity = false;
    public static boolean onSetWallpaperActivity = false;

    /** App-open ads shown; reset on exit. */
    public static int showCount = 0;

    public a2.a_2 appOpenAd;
    private final MyApplication application;
    private int startedActivities = 0;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        a2.a_2.a(application, MyApplication.adOpenAppId, new d_2(new d_2.a_2()), 1, new a2.a_2.a_3() {
            @Override
            public void a(a2.a_2 ad) {
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first started activity brings the app to the foreground.
        if (startedActivities++ > 0 || appOpenAd == null || inSplashActivity || onSetWallpaperActivity) return;
        a2.a_2 ad = appOpenAd;
        appOpenAd = null;
        showCount++;
        ad.c(activity);
        loadAd();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
