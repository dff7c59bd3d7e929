/* Stand-in for the StartApp SDK's native ad preferences. */
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    /**
     * This stub ignores the flag, unlike StartApp's NativeAdPreferences, which stores it.
     */
    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
