/*
 * Drives the home flow through the launched app: tile and open scroll to a grid position, click it
 * and build the wallpaper screen from the started intent, and settle forces a draw so the drawer's
 * slide advances. The tests cover setting a wallpaper, interstitial intervals, the ad click limit,
 * the home ad area under both SDKs, app-open ads, the back key and exit dialog, the drawer and the
 * ad view's lifecycle.
 */
package com.galretra.development;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.oman27.wallpaperwarna.R;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ads.AdItem;

/** The home grid, a wallpaper's screen, the ad areas and limits, the exit dialog and the drawer. */
public class HomeTest extends AppTest {
    /**
     * Scrolling first makes the RecyclerView bind that position; the idle lets layout run before
     * the holder is looked up.
     */
    static View tile(MainActivity main, int position) {
        main.rv.scrollToPosition(position);
        idle(1);
        return main.rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the drawer's slide run: it moves as the screen is drawn. */
    static void settle(MainActivity main) {
        idle(1);
        // Drawing into a one-pixel bitmap is enough to run a draw pass.
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        idle(1);
    }

    static SetAsWallpaperActivity open(MainActivity main, int position) {
        tile(main, position).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SetAsWallpaperActivity screen = Robolectric.buildActivity(SetAsWallpaperActivity.class, intent).setup().get();
        // Gives the banner and interstitial loads that onCreate posted with a delay time to run.
        idle(10);
        return screen;
    }

    @Test
    public void tappedWallpaperBecomesTheDeviceWallpaper() {
        // With an interval of 1, setCount 1 gives 1 % 1 == 0, so the first set shows the view
        // interstitial.
        MyApplication.interstitialViewInterval = 1;
        SetAsWallpaperActivity screen = open(launch(), 0);
        assertEquals("merah.png", screen.photo);
        screen.findViewById(R.id.set_wallpaper).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Runs the SetWallpaperTask that execute posted behind the dialog.
        idle(1);
        assertNotNull(shadowOf(WallpaperManager.getInstance(app())).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertTrue(screen.interstitialAd.b instanceof FullScreenAdCallback);
        // A closed dialog and a finishing screen here depend on FullScreenAdCallback, set as the
        // interstitial's callback, doing the closing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || AppOpenAdManager.onSetWallpaperActivity);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void intervalsAndTheClickLimitRuleTheAds() {
        MainActivity main = launch();
        // With interval 2, the first tap (taps 1) opens directly and leaves the callback unset;
        // the second tap (taps 2) sets it.
        MyApplication.interstitialHomeInterval = 2;
        h2.a_2 interstitial = (h2.a_2) ((AdItem) MainActivity.listItems.get(0)).ad;
        open(main, 0);
        assertNull(interstitial.b);
        SetAsWallpaperActivity screen = open(main, 0);
        assertNotNull(interstitial.b);

        // Below the limit a banner click counts; at it, the screen's ads go and it closes without them.
        MyApplication.maxTotalAdClicks = 2;
        // The count goes from 0 to 1, still under the limit of 2, so the banner stays.
        screen.banner.performClick();
        assertEquals(View.VISIBLE, screen.banner.getVisibility());
        // The callback's a() is expected to take the count to 2, the limit, so handleAdClick hides
        // the banner and drops the interstitial.
        new FullScreenAdCallback(new SetAsWallpaperActivity.SetWallpaperTask(screen)).a();
        assertEquals(View.GONE, screen.banner.getVisibility());
        // With no interstitial, the task takes its else branch, dismissing the dialog and
        // finishing the screen.
        screen.findViewById(R.id.set_wallpaper).performClick();
        idle(1);
        assertTrue(screen.isFinishing() && screen.interstitialAd == null);

        // An ad tile click at the limit drops the ad tiles and hides the home ad area.
        MyApplication.adClickCount = 0;
        MyApplication.maxTotalAdClicks = 1;
        // Position 4 holds the first ad, since showAds inserts ad i at index i * 5 + 4; this click
        // brings the count to 1, the limit.
        tile(main, 4).performClick();
        assertEquals(6, main.rv.getAdapter().getItemCount());
        assertEquals(View.GONE, MainActivity.adLayout.getVisibility());
    }

    @Test
    public void homeAdAreaShowsTheSdksAd() {
        launch();
        idle(1);
        // Under admob, the home ad area holds the ad view, which refresh filled with a single
        // native ad tile.
        assertEquals(1, ((y1.g_2) MainActivity.adContainer.getChildAt(0)).getChildCount());

        MyApplication.adType = "startapp";
        // A fresh MainActivity under startapp puts the StartApp banner into the ad area.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("ROTATION", 1)).setup().get();
        idle(1);
        assertTrue(MainActivity.adContainer.getChildAt(0) instanceof Banner);
        main.onBackPressed();
        // The exit dialog opened by the back key carries the activity's mrec in its startAppMerc
        // layout.
        assertSame(main.mrec, ((RelativeLayout) main.exitDialog.findViewById(R.id.startAppMerc)).getChildAt(0));

        // Without a network, the back key still shows the exit dialog.
        offline();
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("ROTATION", 1)).setup().get();
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        AppOpenAdManager.onSetWallpaperActivity = true;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
        // Each stop and restart takes the manager's started count to zero and back, which counts
        // as a return; the flags set first block the ad on the first two returns.
        main.pause().stop().restart();
        AppOpenAdManager.onSetWallpaperActivity = false;
        AppOpenAdManager.inSplashActivity = true;
        main.stop().restart();
        assertEquals(0, AppOpenAdManager.showCount);
        AppOpenAdManager.inSplashActivity = false;
        main.stop().restart();
        assertEquals(1, AppOpenAdManager.showCount);
    }

    @Test
    public void backClosesTheDrawerThenTheExitDialogActs() {
        MainActivity main = launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        // The first back press only closes the open drawer.
        main.onBackPressed();
        settle(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START) || main.exitDialog.isShowing());
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());

        main.exitDialog.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=com.oman27.wallpaperwarna", shadowOf(main).getNextStartedActivity().getDataString());
        main.exitDialog.findViewById(R.id.cancel).performClick();
        assertFalse(main.exitDialog.isShowing());

        // Both counters start at 1 so that the exit's reset to zero shows in the joined string.
        AppOpenAdManager.showCount = MyApplication.adClickCount = 1;
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.btn_exit).performClick();
        assertEquals("0 0 0 0", AppOpenAdManager.showCount + " " + MyApplication.adClickCount + " "
                + MainActivity.listItems.size() + " " + MainActivity.adObjects.size());
        assertTrue(main.isFinishing() && !main.exitDialog.isShowing());
    }

    @Test
    public void toolbarDrawerToggleAndMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertNotNull(main.getSupportActionBar());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));
        ArrayList<View> toggle = new ArrayList<>();
        // The drawer toggle is found by the navigation button's content description.
        toolbar.findViewsWithText(toggle, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        settle(main);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
    }

    @Test
    public void adViewFollowsTheScreen() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        y1.g_2 adView = MainActivity.adController;
        main.pause();
        // The ad view is expected to follow the activity's pause, resume and destroy.
        assertTrue(adView.paused);
        main.resume();
        assertFalse(adView.paused);
        main.pause().stop().destroy();
        assertTrue(adView.destroyed);
    }
}
