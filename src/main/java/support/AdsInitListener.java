/*
 * Writes an info log line naming the app's package when the ads SDK calls a() to report that it
 * has started.
 */
package support;

import android.util.Log;

import com.galretra.development.MyApplication;

import y1.j_2;

/**
 * Told by the ads SDK that it has started.
 */
public class AdsInitListener implements j_2.a_3 {
    /**
     * Kept only for the package name in that log line.
     */
    private final MyApplication application;

    public AdsInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void a() {
        Log.i(MyApplication.class.getName(), "Ads SDK started for " + application.getPackageName());
    }
}
