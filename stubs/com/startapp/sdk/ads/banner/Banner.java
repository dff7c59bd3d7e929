/* Stand-in for the StartApp SDK's banner: a blank "Ad" label once loaded. */
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.startapp.sdk.adsbase.Ad;

/**
 * Loads nothing, unlike StartApp's banner: it labels itself "Ad", or fails under Ad.fail.
 */
public class Banner extends TextView {
    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
        if (listener != null) setOnClickListener(view -> listener.onClick(this));
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!Ad.fail) setText("Ad");
            if (listener == null) return;
            if (Ad.fail) listener.onFailedToReceiveAd(this);
            else listener.onReceiveAd(this);
        });
    }
}
