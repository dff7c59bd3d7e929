/*
 * Tests the app's start: remote ad settings replacing or keeping the defaults, the grid built
 * offline without ads, the splash ads of the admob and startapp paths carried into the grid, the
 * consent form and its answer, and failures that still lead on. Remote settings reach the app
 * through a temporary JSON file named by a system property that the remote config stub reads. Each
 * test then restarts the app through onCreate and reads MyApplication's static fields. Static fail
 * flags on the ad and consent stubs turn their answers into errors.
 */
package com.galretra.development;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.oman27.wallpaperwarna.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ads.AdItem;
import b3.k0_2;
import b3.n_2;

/** Start-up settings, the splash screen, consent and the splash ads. */
public class StartTest extends AppTest {
    /** Publishes that "ad_type" value in a remote config file, then starts the app again. */
    static void fetch(String adType) throws Exception {
        File file = File.createTempFile("remote", ".json");
        // The whole argument becomes the string value of the single key ad_type, so published JSON
        // travels as text inside it; fetch("{") still writes a readable file, but its ad_type
        // value cannot be parsed.
        Files.write(file.toPath(), new JSONObject().put("ad_type", adType).toString().getBytes());
        // The remote config stub reads the file at this path; once the property is cleared, its
        // read throws and the fetch fails as it does offline.
        System.setProperty(com.google.firebase.remoteconfig.a_2.FILE, file.getPath());
        app().onCreate();
        idle(0);
    }

    static String settings() throws Exception {
        StringBuilder values = new StringBuilder();
        for (String name : ("adType startAppId adBannerHomeId adBannerViewId adInterstitialHomeId adInterstitialViewId adNativeId"
                + " adOpenAppId nativeAdCount interstitialHomeInterval interstitialViewInterval maxTotalAdClicks"
                + " interstitialViewDelay bannerViewDelay biddingForNative").split(" ")) {
            // Each name must be a public static field of MyApplication, since getField and
            // get(null) reach only those; values join in this order with single spaces, so one
            // string compares all fifteen.
            values.append(MyApplication.class.getField(name).get(null)).append(' ');
        }
        return values.toString().trim();
    }

    /** The settings object of this app, in JSON written with single quotes. */
    static String published(String settings) {
        // For example, settings "'a': 1" become {"com.oman27.wallpaperwarna": {"a": 1}}; every
        // single quote turns double, so a value cannot hold an apostrophe.
        return ("{'com.oman27.wallpaperwarna': {" + settings + "}}").replace('\'', '"');
    }

    @Test
    public void remoteSettingsReplaceTheDefaults() throws Exception {
        // Cleared first so the assertion below proves this onCreate set it again.
        MyApplication.initialized = false;
        fetch(published("'ad_type': 'startapp', 'startapp_id': 's', 'admob_banner_home': 'bh', 'admob_banner_view': 'bv',"
                + " 'admob_interstitial_home': 'ih', 'admob_interstitial_view': 'iv', 'admob_native': 'n', 'admob_open_app': 'o',"
                + " 'jumlah_native': 1, 'interval_interstitial_home': 2, 'interval_interstitial_view': 3, 'max_total_ad_click': 4,"
                + " 'load_interstitial_view_after': 6, 'load_banner_view_after': 7, 'ad_bidding_for_native': true"));
        // Each key lands in its own field: jumlah_native gives nativeAdCount 1,
        // load_interstitial_view_after gives interstitialViewDelay 6 and load_banner_view_after
        // gives bannerViewDelay 7.
        assertEquals("startapp s bh bv ih iv n o 1 2 3 4 6 7 true", settings());
        assertTrue(MyApplication.initialized);
        assertEquals("s", StartAppSDK.appId);
    }

    @Test
    public void unusableSettingsKeepTheDefaults() throws Exception {
        // The thirteen settings after adType and startAppId, in the order settings() prints them.
        String defaults = "test-banner-home test-banner-view test-interstitial-home test-interstitial-view test-native test-open-app 5 5 5 5 8000 3500 false";
        fetch(published("'ad_type': 'startapp', 'startapp_id': 's'"));
        assertEquals("startapp s " + defaults, settings());
        assertEquals("s", StartAppSDK.appId);

        // ad_type now holds "{", which is no JSON, so even the startapp choice of the fetch before
        // is dropped and adType falls back to admob.
        fetch("{");
        assertEquals("admob test-startapp " + defaults, settings());
        assertTrue(y1.j_2.started);

        System.clearProperty(com.google.firebase.remoteconfig.a_2.FILE);
        // Both flags are cleared so the assertion below proves this start set them again with no
        // remote file.
        MyApplication.initialized = y1.j_2.started = false;
        app().onCreate();
        idle(0);
        assertEquals("admob test-startapp " + defaults, settings());
        assertTrue(MyApplication.initialized && y1.j_2.started);
    }

    @Test
    public void offlineStartLoadsEveryWallpaperWithoutAds() {
        offline();
        MainActivity main = launch();
        assertEquals("Loading 100%", splash.loadingText.getText().toString());
        // Six wallpapers and no ad rows; online, the admob grid holds eleven.
        assertEquals(6, main.rv.getAdapter().getItemCount());
        AdItem last = (AdItem) MainActivity.listItems.get(5);
        // The last wallpaper row has no url and no ad, and is not marked loaded.
        assertEquals("Oranye oranye.png null false", last.name + " " + last.url + " " + last.ad + " " + last.isLoaded);
        View first = main.rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Merah", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.image)).getDrawable());
        assertEquals(View.GONE, MainActivity.adLayout.getVisibility());
    }

    @Test
    public void admobStartCarriesItsAdsToTheGrid() {
        MainActivity main = launch();
        AdItem first = (AdItem) MainActivity.listItems.get(0);
        assertTrue(first.ad instanceof h2.a_2 && first.isLoaded);
        // Eleven rows: the six wallpapers plus five native ads, the default nativeAdCount, one of
        // them at position 4.
        assertEquals(11, main.rv.getAdapter().getItemCount());
        assertTrue(MainActivity.listItems.get(4) instanceof l2.b_2);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) main.rv.getLayoutManager()).getSpanSizeLookup();
        // Wallpapers take one column and the native ad spans two.
        assertEquals("1 1 2", spans.getSpanSize(0) + " " + spans.getSpanSize(3) + " " + spans.getSpanSize(4));
        // The splash has shown its ad and waits, so it has started no next activity yet.
        assertTrue(splash.adReady && splash.adShown && splash.mustWait);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Finishes the page of the consent form that was built last. */
    static n_2 finishPage() {
        n_2 form = (n_2) k0_2.a(app()).c().c.zza();
        // Calling onPageFinished by hand acts as the finished page load; the client then reports
        // the form loaded once only, since it takes the callbacks with getAndSet(null).
        shadowOf(form.g).getWebViewClient().onPageFinished(form.g, form.d.a);
        return form;
    }

    @Test
    public void consentFormIsShownAndAnswered() {
        SharedPreferences store = k0_2.a(app()).a;
        // With consent_status 2 stored, the splash asks for the form; accepting it stores 3.
        store.edit().putInt("consent_status", 2).commit();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1);
        n_2 form = finishPage();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The client catches the accept link, stores status 3 and dismisses the dialog, so it
        // returns true.
        assertTrue(shadowOf(form.g).getWebViewClient().shouldOverrideUrlLoading(form.g, n_2.ACCEPT));
        assertFalse(dialog.isShowing());
        assertEquals(3, store.getInt("consent_status", 0));
        finishPage();
        idle(1);
        assertNotNull(splash.interstitialAd);
        // Thirty idle steps let the splash finish after its interstitial.
        idle(30);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startappStartCarriesItsAdsToTheGrid() {
        // Set before launch so the splash and the grid take the startapp path.
        MyApplication.adType = "startapp";
        launch();
        AdItem first = (AdItem) MainActivity.listItems.get(0);
        assertTrue(first.ad instanceof StartAppAd && first.isLoaded);
        assertTrue(MainActivity.listItems.get(4) instanceof NativeAdDetails);
    }

    @Test
    public void failuresLeadOnWithoutTheAds() {
        // The consent form's page never finishes: after its time-out the splash ads come all the same.
        k0_2.a(app()).a.edit().putInt("consent_status", 2).commit();
        launch();
        assertNull(ShadowDialog.getLatestDialog());

        // A failed consent update, and no ad at all: no interstitial, no app-open ad.
        reset();
        // Both the consent update and every Google ad load fail.
        y2.ht.fail = y1.j_2.fail = true;
        launch();
        AdItem first = (AdItem) MainActivity.listItems.get(0);
        assertFalse(first.isLoaded || splash.adReady);
        // No native ads join the six wallpapers.
        assertEquals(6, MainActivity.listItems.size());

        // A failed StartApp ad counts as expired.
        reset();
        com.startapp.sdk.adsbase.Ad.fail = true;
        MyApplication.adType = "startapp";
        launch();
        first = (AdItem) MainActivity.listItems.get(0);
        assertTrue(splash.adExpired && first.ad == null && !first.isLoaded);
    }
}
