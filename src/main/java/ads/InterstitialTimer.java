package ads;

import android.os.CountDownTimer;

import com.galretra.development.SplashActivity;

/**
 * Waits for the home interstitial: goes on with it once it is there, or without it at the end.
 */
public class InterstitialTimer extends CountDownTimer {
    private final SplashActivity activity;

    public InterstitialTimer(SplashActivity activity, long millisInFuture, int countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.interstitialAd != null) {
            cancel();
            onFinish();
        }
    }

    @Override
    public void onFinish() {
        new FallbackTask(activity).run();
    }
}
