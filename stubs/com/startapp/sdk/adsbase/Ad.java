/* Stand-in for the StartApp SDK's ad: loads answer on the main looper. */
package com.startapp.sdk.adsbase;

import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public abstract class Ad {
    /** Set by tests alone: every StartApp load then fails. */
    public static boolean fail;

    protected void answer(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) listener.onFailedToReceiveAd(this);
            else listener.onReceiveAd(this);
        });
    }
}
