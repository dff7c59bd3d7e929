/*
 * Base for the Robolectric tests: app() gives the built application, idle advances the main
 * looper's clock, offline removes the active network, and launch runs SplashActivity until it
 * finishes and then builds the MainActivity it started. After each test, reset clears the static
 * counters, lists and flags that would otherwise carry over between tests running in one process.
 */
package com.galretra.development;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.time.Duration;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.MenuItemAdapter;

/** What the tests share: the app as Robolectric built it, its network, time, and the statics reset after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Set by launch so that tests can inspect the splash screen.
     */
    SplashActivity splash;

    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void offline() {
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Starts the launcher, lets it run, and starts the MainActivity that it opened. */
    MainActivity launch() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Forty seconds of looper time let the splash timers and ad callbacks run out, so the
        // splash must be finishing by then.
        idle(40);
        assertTrue(splash.isFinishing());
        Intent main = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @After
    public void reset() {
        MainActivity.listItems.clear();
        MainActivity.adObjects.clear();
        MyApplication.adClickCount = 0;
        // Put back to 5 because some tests lower the limit.
        MyApplication.maxTotalAdClicks = 5;
        AppOpenAdManager.showCount = 0;
        AppOpenAdManager.inSplashActivity = false;
        AppOpenAdManager.onSetWallpaperActivity = false;
        MenuItemAdapter.taps = 0;
        SetAsWallpaperActivity.setCount = 0;
        // The chained assignment clears all four flags in one statement.
        y1.j_2.fail = y1.j_2.started = y2.ht.fail = Ad.fail = false;
        StartAppSDK.appId = null;
        // Clears the system property named by that FILE constant.
        System.clearProperty(com.google.firebase.remoteconfig.a_2.FILE);
    }
}
