package ads;

import com.galretra.development.SplashActivity;

/**
 * The home interstitial's load callback before Lollipop, where FallbackTask goes on after 250 ms.
 */
public class InterstitialCallback extends InterstitialLoadCallback {
    public InterstitialCallback(SplashActivity activity) {
        super(activity);
    }
}
