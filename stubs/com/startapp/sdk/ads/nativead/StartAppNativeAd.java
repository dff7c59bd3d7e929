/* Stand-in for the StartApp SDK's native ad loader: blank native ads. */
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/**
 * Unlike StartApp's, loading fetches nothing: adsNumber blank ads, none under Ad.fail.
 */
public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        nativeAds.clear();
        for (int i = 0; i < preferences.adsNumber && !fail; i++) {
            nativeAds.add(new NativeAdDetails());
        }
        answer(listener);
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
