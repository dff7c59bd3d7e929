package ads;

import com.galretra.development.SplashActivity;

/**
 * The consent information update failed: the splash ads come next all the same.
 */
public class ConsentFailListener implements k4.d_2 {
    private final SplashActivity activity;

    public ConsentFailListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(r.d_2 formError) {
        activity.loadSplashAd();
    }
}
