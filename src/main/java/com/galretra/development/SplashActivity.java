/*
 * Runs the splash screen, which shows a percentage in loadingText and waits up to 5 s for
 * MyApplication.initialized. It then starts the consent request or ad loading for the configured
 * adType, fills listItems from a raw JSON resource, and finally opens MainActivity with the
 * display rotation. onCreate hands off to loadAdsOrConsent; loadSplashAd is reached directly for
 * startapp and from showConsentForm's callbacks; startProgressTimer is the stage that launches
 * MainActivity. Timers and listeners from the ads package are built with this activity and share
 * its public fields. Without a network, onCreate goes straight to loadJsonItems and
 * startProgressTimer.
 */
package com.galretra.development;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import b3.b1_2;
import b3.c1_2;
import b3.e1_2;
import b3.k0_2;
import b3.m0_2;
import b3.n_2;
import b3.p_2;
import b3.q_2;
import b3.r_2;
import b3.t_2;
import b3.v_2;
import b3.w_2;
import b3.y0_2;

import com.oman27.wallpaperwarna.R;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdItem;
import ads.ConsentFailListener;
import ads.ConsentUpdateListener;
import ads.FallbackTask;
import ads.InterstitialCallback;
import ads.InterstitialListener;
import ads.InterstitialLoadCallback;
import ads.InterstitialTimer;
import ads.NativeAdListener;
import ads.NativeAdLoader;
import ads.StartAppAdListener;
import ads.StartAppTimer;

import y1.d_2;

import y2.ht;
import y2.m31;

public class SplashActivity extends MainActivity
{
    public boolean timerFinished = false;
    /**
     * Neither adReady nor mustWait is written in this file; at the end of startProgressTimer,
     * adReady true with mustWait false is the one case that leaves the splash open.
     */
    public boolean adReady = false;
    public boolean mustWait = false;

    public Handler handler = new Handler();

    public Intent mainIntent;

    public TextView loadingText;

    /**
     * Holds the InterstitialTimer started when loadSplashAd finds interstitialAd still null.
     */
    public CountDownTimer adTimeoutTimer = null;
    public CountDownTimer loadingTimer = null;
    /**
     * Percentage shown in loadingText: 50–97 while startLoadingTimer runs, then 97–100 online, or
     * 1–100 offline, in startProgressTimer.
     */
    public long loadingProgress = 0L;
    public boolean adShown = false;

    public CountDownTimer initTimer;

    /**
     * Guards onTick so loadAdsOrConsent starts once even if initialization is seen on several
     * ticks.
     */
    public boolean consentRequested;
    /**
     * When true, loadJsonItems nulls startAppAd before building items, so they are marked as not
     * loaded.
     */
    public boolean adExpired;

    /**
     * Stored by loadAdsOrConsent and cast back in showConsentForm to read the saved
     * consent_status.
     */
    public k4.b_2 consentInformation;

    public Runnable fallbackRunnable;
    public Handler fallbackHandler;
    public CountDownTimer startAppTimer;

    /**
     * Only tests that an active network entry exists; startProgressTimer queries it on every tick,
     * so its progress formula can change mid-run.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Stays true until startProgressTimer's onFinish clears it just before MainActivity is
        // started.
        AppOpenAdManager.inSplashActivity = true;

        //Get Device orientation (Portrait or Landscape)
        Display display;
        // Activity.getDisplay exists only from API 30, so API 29 and lower use the WindowManager's
        // default display.
        if(Build.VERSION.SDK_INT<=29)
            display = getWindowManager().getDefaultDisplay();
        else
            display = getDisplay();

        //Transfer Device orientation to MainActivity
        mainIntent = new Intent(getBaseContext(), MainActivity.class);
        mainIntent.putExtra("ROTATION", display.getRotation());


        loadingText = findViewById(R.id.loading_splash);
        loadingText.setText("Loading");

        if(isNetworkAvailable())
        {
            // Wait up to 5 seconds for the application to finish initializing
            initTimer = new CountDownTimer(5000, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Polled every 100 ms; if initialization completes at, say, 1.3 s, the next
                    // tick starts consent and cancels the timer so onFinish never runs, while if
                    // it never completes onFinish proceeds at 5 s regardless.
                    if(MyApplication.initialized && !consentRequested) {
                        consentRequested = true;
                        loadAdsOrConsent(SplashActivity.this);

                        // Cancelling from inside onTick suppresses onFinish, so loadAdsOrConsent
                        // is not called a second time.
                        initTimer.cancel();
                        initTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    loadAdsOrConsent(SplashActivity.this);

                    initTimer.cancel();
                    initTimer = null;
                }
            };
            initTimer.start();
        }
        else
        {
            // Offline, consent and ad loading are skipped and items are built with no loaded ad.
            loadJsonItems(interstitialAd, false);
            startProgressTimer();
        }
    }

    /**
     * For admob it only hands a consent-information update to the requester's executor, with the
     * outcome going to ConsentUpdateListener or ConsentFailListener; for startapp it loads ads at
     * once; any other adType starts nothing here.
     */
    public static void loadAdsOrConsent(SplashActivity activity) {
        if(MyApplication.adType.equals("admob"))
        {
            // Request a consent information update before loading ads
            k4.c_2.a_2 paramsBuilder = new k4.c_2.a_2();
            paramsBuilder.a = false;
            k4.c_2 params = new k4.c_2(paramsBuilder, null);
            b1_2 consentInformation = k0_2.a(activity).b();
            activity.consentInformation = consentInformation;
            ConsentUpdateListener updateListener = new ConsentUpdateListener(activity);
            ConsentFailListener failListener = new ConsentFailListener(activity);
            e1_2 requester = consentInformation.b;
            requester.c.execute(new ht(requester, activity, params, updateListener, failListener));
        }
        else if(MyApplication.adType.equals("startapp"))
        {
            activity.loadSplashAd();
        }
    }

    public final void startLoadingTimer() {
        // Native ads load alongside the progress count; the loader's adsLoaded flag is what lets
        // the count end early.
        NativeAdLoader adLoader = new NativeAdLoader(getBaseContext(), adController);
        if(MyApplication.adType.equals("admob"))
        {
            if(MyApplication.biddingForNative)
                adLoader.loadAds(true);
            else
                adLoader.loadAds(true);
        }
        else if(MyApplication.adType.equals("startapp"))
        {
            adLoader.startAppNativeAd = new StartAppNativeAd(adLoader.context);
            NativeAdPreferences prefs = new NativeAdPreferences()
                    .setAdsNumber(adLoader.adsNumber)
                    .setAutoBitmapDownload(true)
                    .setPrimaryImageSize(2);
            adLoader.startAppNativeAd.loadAd(prefs, new NativeAdListener(adLoader));
        }


        // Progress is elapsed/200 + 50, capped at 97: with 10000 ms (API 21+) 97 is reached at
        // 9400 ms, while with 6800 ms the last tick shows at most 83 and onFinish jumps to 97.
        long progressLength = 6800;
        // ANDROID 5+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressLength = 10000;
        }
        long finalProgressLength = progressLength;
        loadingTimer = new CountDownTimer(finalProgressLength, 200) {

            public void onTick(long millisUntilFinished) {
                loadingProgress = ((finalProgressLength - millisUntilFinished) / 200) + 50;
                if (loadingProgress > 97) loadingProgress = 97;
                loadingText.setText("Loading " + loadingProgress + "%");
                // Ending early needs both loaded ads and API 21+; below that the full 6.8 s always
                // runs.
                if (!adLoader.adsLoaded) return;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;

                // Cancelling after startProgressTimer keeps onFinish from starting a second final
                // timer.
                startProgressTimer();
                loadingProgress = 97;
                loadingText.setText("Loading " + loadingProgress + "%");
                loadingTimer.cancel();
            }

            public void onFinish() {
                // Native ads are shown only if MainActivity.adContainer exists; the final timer
                // starts either way.
                if (MainActivity.adContainer != null) {
                    adLoader.showAds();
                }
                startProgressTimer();
                loadingProgress = 97;
                loadingText.setText("Loading " + loadingProgress + "%");
            }
        }.start();

    }

    /**
     * Builds the consent form, loads its HTML into a WebView, and once loaded either shows it or
     * moves on to loadSplashAd; each failure path here ends in a retry of this method or in
     * loadSplashAd.
     */
    public void showConsentForm() {
        k4.e_2 consentUpdateCallback = new k4.e_2() {
            @Override
            public void a(k4.a_2 consentForm) {
                System.out.println("LOAD KONSEN "+consentForm);
                // Read with default 0, so a missing value counts as not 2 and skips the form.
                int consentStatus = ((b1_2) consentInformation).a.a.getInt("consent_status", 0);
                if(consentStatus == 2) {
                    // Whenever this listener fires, the form is built and loaded again from
                    // scratch rather than moving on to loadSplashAd.
                    k4.a_2.a_3 dismissListener = new k4.a_2.a_3() {
                        @Override
                        public void a(r.d_2 formError) {
                            showConsentForm();
                        }
                    };
                    // Show the loaded form in a fullscreen translucent dialog
                    n_2 form = (n_2) consentForm;
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    // A form can be shown only once; a second attempt builds an error and restarts
                    // with a new form.
                    if (!form.h.compareAndSet(false, true)) {
                        new c1_2(3, "ConsentForm#show can only be invoked once.").a();
                        showConsentForm();
                    } else {
                        q_2 lifecycleCallbacks = new q_2(form, SplashActivity.this);
                        form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        form.k.set(lifecycleCallbacks);
                        form.b.a = SplashActivity.this;
                        // Non-cancelable, so the back key cannot dismiss the form.
                        Dialog dialog = new Dialog(SplashActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(form.g);
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        if (window == null) {
                            new c1_2(3, "Activity with null windows is passed in.").a();
                            showConsentForm();
                        } else {
                            // A transparent background lets the translucent theme show through.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            form.j.set(dismissListener);
                            dialog.show();
                            form.f = dialog;
                        }
                    }
                } else {
                    loadSplashAd();
                }
            }
        };

        k4.d_2 consentErrorCallback = new k4.d_2() {
            @Override
            public void b(r.d_2 formError) {
                System.out.println("LOAD KONSEN FAIL "+formError);
                // Form errors fall back to ad loading so the splash can still advance.
                loadSplashAd();
            }
        };

        r_2 cfb = k0_2.a(this).c();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        t_2 formData = cfb.b.get();
        // With no form data the error callback runs synchronously, which leads straight to
        // loadSplashAd.
        if (formData == null) {
            consentErrorCallback.b(new c1_2(3, "No available form can be built.").a());
        } else {
            // Build the consent form and load its content into a WebView
            n_2 loadedForm = (n_2) ((y0_2) cfb.a.zza().a(formData).zza().c).zza();
            v_2 formView = loadedForm.e.zza();
            loadedForm.g = formView;
            formView.setBackgroundColor(Color.TRANSPARENT);
            formView.getSettings().setJavaScriptEnabled(true);
            formView.setWebViewClient(new w_2(formView, null));
            // Callbacks are attached before loadDataWithBaseURL so the load result can reach them.
            loadedForm.i.set(new p_2(consentUpdateCallback, consentErrorCallback, null));
            WebView webView = loadedForm.g;
            t_2 content = loadedForm.d;
            webView.loadDataWithBaseURL(content.a, content.b, "text/html", "UTF-8", null);
            m0_2.a.postDelayed(new m31(loadedForm), 10000L);
        }
    }

    public a2.a_2.a_3 adListener;
    public h2.a_2 interstitialAd;
    public d_2 adRequest;
    public StartAppAd startAppAd;
    public boolean isFinished;

    /**
     * Online, requests ads for the configured adType; offline, builds items without an ad and runs
     * only the final progress timer.
     */
    public final void loadSplashAd() {

        if(isNetworkAvailable())
        {
            if(MyApplication.adType.equals("admob"))
            {
                adListener = new InterstitialListener(this);
                a2.a_2.a(this, MyApplication.adOpenAppId,
                        new d_2(new d_2.a_2()), 1, adListener);

                String adUnitId = MyApplication.adInterstitialHomeId;
                adRequest = new d_2(new d_2.a_2());

                // Below API 21 a FallbackTask is queued 250 ms out and InterstitialCallback
                // handles the load; from API 21 InterstitialLoadCallback does.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    // ANDROID 5-
                    fallbackHandler = new Handler();
                    fallbackRunnable = new FallbackTask(SplashActivity.this);
                    fallbackHandler.postDelayed(fallbackRunnable, 250);
                    InterstitialCallback adLoadCallback = new InterstitialCallback(this);
                    h2.a_2.a(this, adUnitId, adRequest, adLoadCallback);

                } else {
                    InterstitialLoadCallback adLoadCallback = new InterstitialLoadCallback(this);
                    h2.a_2.a(this, adUnitId, adRequest, adLoadCallback);
                    // If interstitialAd is already set when the request call returns, items are
                    // built as loaded and native loading with the 50–97% count starts at once;
                    // otherwise a 10 s InterstitialTimer ticking every 200 ms takes over.
                    if (interstitialAd != null) {
                        System.out.println("INTERS null");

                        loadJsonItems(interstitialAd, true);
                        startLoadingTimer();

                    } else {
                        InterstitialTimer timer = new InterstitialTimer(this, 10000L, 200);
                        adTimeoutTimer = timer.start();
                    }
                }
            }
            else if(MyApplication.adType.equals("startapp"))
            {
                startAppAd = new StartAppAd(this);
                com.startapp.sdk.adsbase.adlisteners.AdEventListener adListener = new StartAppAdListener(this);
                startAppAd.loadAd(adListener);

                startAppTimer = new StartAppTimer(this, 5000L, 100, 5000L).start();
            }
        }
        else {
            loadJsonItems(interstitialAd, false);
            startProgressTimer();
        }
    }

    /**
     * Final 2.5 s stage that ends by opening MainActivity; the tick interval is fixed when it
     * starts, 800 ms online and 24 ms offline.
     */
    public void startProgressTimer() {

            int interval = 800;
            if (!isNetworkAvailable()) { interval = 24; }
            CountDownTimer countDownTimer = new CountDownTimer(2500, interval) {

                public void onTick(long millisUntilFinished) {
                    // Online, progress is elapsed/800 + 97, giving 97 at start, 98 at 800 ms, 99
                    // at 1600 ms and 100 at 2400 ms; offline it is elapsed/24 + 1, so 1200 ms
                    // shows 51; both are capped at 100.
                    if(!isNetworkAvailable())
                        loadingProgress = ((2500 - millisUntilFinished) / 24) + 1;
                    else
                        loadingProgress = ((2500 - millisUntilFinished) / 800) + 97;
                    if (loadingProgress > 100) loadingProgress = 100;
                    loadingText.setText("Loading " + loadingProgress + "%");
                }

                // Except when adReady is true and mustWait false, the splash flag is cleared,
                // MainActivity starts and finish removes the splash from the back stack.
                public void onFinish() {
                    loadingProgress = 100;
                    loadingText.setText("Loading " + loadingProgress + "%");
                    timerFinished = true;
                    if(adReady) {
                        if (!mustWait) return;
                        handler.removeCallbacks(null);
                        //Show activity MainActivity
                        AppOpenAdManager.inSplashActivity = false;
                        startActivity(mainIntent);
                        finish();
                    } else {
                        //Show activity MainActivity
                        handler.removeCallbacks(null);
                        AppOpenAdManager.inSplashActivity = false;
                        startActivity(mainIntent);
                        finish();
                    }
                }
            };
            countDownTimer.start();
    }

    /**
     * Reads the raw resource menuResId as UTF-8 and joins its lines without separators; the stream
     * is closed even when reading throws, and the exception propagates to the caller.
     */
    public final String readRawResource() throws IOException {
        StringBuilder jsonStringBuilder = new StringBuilder();
        InputStream jsonInputStream = null;
        try {
            jsonInputStream = getResources().openRawResource(menuResId);
            BufferedReader reader = new BufferedReader(new InputStreamReader(jsonInputStream, "UTF-8"));
            String line = reader.readLine();
            while (line != null) {
                jsonStringBuilder.append(line);
                line = reader.readLine();
            }
        } finally {
            if (jsonInputStream != null) {
                jsonInputStream.close();
            }
        }
        return new String(jsonStringBuilder);
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Parses a JSON array whose objects each need string fields name and photo, and appends one
     * AdItem per object to listItems without clearing it first, so repeated calls add duplicates.
     */
    public final void loadJsonItems(h2.a_2 interstitialAd, boolean isLoaded) {
        System.out.println("INTERS CEK");
        try {
            String url;
            String name;

            //get JsonArray from JSON file which is stored inside Resources folder (raw)
            String jsonResource = readRawResource();
            JSONArray jsonArray = new JSONArray(jsonResource);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                name = jsonObject.getString("name");
                url = jsonObject.getString("photo");

                AdItem adItem = null;

                // Startapp items carry startAppAd and count as loaded when it is non-null; admob
                // items carry the passed ad and flag; for any other adType the appended entry is
                // null.
                if(MyApplication.adType.equals("startapp"))
                {
                    // This clears the field itself, not just the item, so later uses of startAppAd
                    // see null too.
                    if(adExpired) { startAppAd = null; }
                    adItem = new AdItem(name, url, startAppAd, startAppAd != null);
                } else if(MyApplication.adType.equals("admob"))
                {
                    adItem = new AdItem(name, url, interstitialAd, isLoaded);
                }

                //add decoded array item into the ArrayList object
                listItems.add(adItem);
            }
        } catch (JSONException | IOException ex) {
            // A missing field or bad JSON stops the loop here, leaving items already appended in
            // listItems.
            Log.e(MainActivity.class.getName(), "Unable to parse JSON file.", ex);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
