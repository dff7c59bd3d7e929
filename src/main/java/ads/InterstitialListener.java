package ads;

import com.galretra.development.AppOpenAdManager;
import com.galretra.development.SplashActivity;

import y1.h_2;

/**
 * The splash screen's app-open ad: shown once loaded (adReady, adShown). When it closes before the
 * progress timer ends, the timer opens MainActivity (mustWait); after that, it opens it itself.
 */
public class InterstitialListener extends a2.a_2.a_3 {
    private final SplashActivity activity;

    public InterstitialListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a2.a_2 ad) {
        // MainActivity has already replaced the splash screen.
        if (activity.timerFinished) return;
        activity.adReady = true;
        ad.b = new h_2() {
            @Override
            public void b() {
                closed();
            }

            @Override
            public void c(com.google.android.gms.ads.a_2 adError) {
                closed();
            }
        };
        activity.adShown = true;
        ad.c(activity);
    }

    private void closed() {
        if (!activity.timerFinished) {
            activity.mustWait = true;
            return;
        }
        AppOpenAdManager.inSplashActivity = false;
        activity.startActivity(activity.mainIntent);
        activity.finish();
    }
}
