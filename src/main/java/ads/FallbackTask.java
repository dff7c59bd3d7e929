package ads;

import com.galretra.development.SplashActivity;

/**
 * Goes on without waiting longer for the interstitial: the items carry it when it is there, then
 * the native ads load.
 */
public class FallbackTask implements Runnable {
    private final SplashActivity activity;

    public FallbackTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadJsonItems(activity.interstitialAd, activity.interstitialAd != null);
        activity.startLoadingTimer();
    }
}
