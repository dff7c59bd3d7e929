/* Stand-in for the StartApp SDK's entry point. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /** The app id that the SDK was started with, null before. */
    public static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean granted) {
    }

    public static void setTestAdsEnabled(boolean enabled) {
    }
}
