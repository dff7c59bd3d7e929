/* Stand-in for the StartApp SDK's full-screen ad: a blank one. */
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        answer(listener);
    }

    /** Shows the ad; the blank one closes at once. */
    public boolean showAd() {
        return true;
    }

    public static void disableSplash() {
    }
}
