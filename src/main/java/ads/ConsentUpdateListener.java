package ads;

import com.galretra.development.SplashActivity;

/**
 * The consent information is up to date: the consent form comes next.
 */
public class ConsentUpdateListener implements Runnable {
    private final SplashActivity activity;

    public ConsentUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showConsentForm();
    }
}
