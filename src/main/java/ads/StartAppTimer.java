package ads;

import android.os.CountDownTimer;

import com.galretra.development.SplashActivity;

/**
 * Waits for the StartApp splash ad while the progress runs to 50%. The ad's answer, or the end of
 * the wait (the ad then expired), loads the items and starts the loading timer, once.
 */
public class StartAppTimer extends CountDownTimer {
    private final SplashActivity activity;
    private final long progressLength;

    public StartAppTimer(SplashActivity activity, long millisInFuture, int countDownInterval, long progressLength) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.progressLength = progressLength;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.loadingProgress = (progressLength - millisUntilFinished) * 50 / progressLength;
        activity.loadingText.setText("Loading " + activity.loadingProgress + "%");
    }

    @Override
    public void onFinish() {
        activity.adExpired = true;
        goOn();
    }

    public void goOn() {
        cancel();
        if (activity.isFinished) return;
        activity.isFinished = true;
        activity.loadJsonItems(null, false);
        activity.startLoadingTimer();
    }
}
