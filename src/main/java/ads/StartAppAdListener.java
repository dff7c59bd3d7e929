package ads;

import com.galretra.development.SplashActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * The StartApp splash ad's answer ends StartAppTimer's wait; a failed ad counts as expired.
 */
public class StartAppAdListener implements AdEventListener {
    private final SplashActivity activity;

    public StartAppAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        ((StartAppTimer) activity.startAppTimer).goOn();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        activity.adExpired = true;
        ((StartAppTimer) activity.startAppTimer).goOn();
    }
}
