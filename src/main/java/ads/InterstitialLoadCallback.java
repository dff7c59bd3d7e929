package ads;

import com.galretra.development.SplashActivity;

import y1.e_2;

/**
 * Keeps the loaded home interstitial in the splash screen's interstitialAd.
 */
public class InterstitialLoadCallback extends e_2<h2.a_2> {
    private final SplashActivity activity;

    public InterstitialLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h2.a_2 ad) {
        activity.interstitialAd = ad;
    }
}
