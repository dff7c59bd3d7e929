package com.galretra.development;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.oman27.wallpaperwarna.R;

import java.io.IOException;
import java.io.InputStream;

import support.MenuItemAdapter;

import y1.d_2;
import y1.e_2;
import y1.g_2;

/**
 * The screen of one wallpaper (the "photo" extra, a picture under assets/) with a button that
 * sets it as the device wallpaper. Under admob, below the ad click limit, it loads a banner
 * (adBannerViewId) after bannerViewDelay and the view interstitial after interstitialViewDelay.
 */
public class SetAsWallpaperActivity extends AppCompatActivity {
    /** Wallpapers set since the app started, for interstitialViewInterval. */
    public static int setCount = 0;

    public String photo;
    public h2.a_2 interstitialAd;
    public g_2 banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);
        photo = getIntent().getStringExtra("photo");
        ((ImageView) findViewById(R.id.image)).setImageDrawable(MenuItemAdapter.picture(this, photo));
        findViewById(R.id.set_wallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SetWallpaperTask(SetAsWallpaperActivity.this).execute();
            }
        });

        if (!MyApplication.adType.equals("admob") || MyApplication.adClickCount >= MyApplication.maxTotalAdClicks) return;
        banner = new g_2(this);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.adClickCount++;
                handleAdClick();
            }
        });
        ((FrameLayout) findViewById(R.id.banner_container)).addView(banner);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                banner.b(MyApplication.adBannerViewId, new d_2(new d_2.a_2()));
            }
        }, MyApplication.bannerViewDelay);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                h2.a_2.a(SetAsWallpaperActivity.this, MyApplication.adInterstitialViewId, new d_2(new d_2.a_2()), new e_2<h2.a_2>() {
                    @Override
                    public void a(h2.a_2 ad) {
                        interstitialAd = ad;
                    }
                });
            }
        }, MyApplication.interstitialViewDelay);
    }

    /** After an ad click: once the click limit is reached, this screen's ads go. */
    public void handleAdClick() {
        if (MyApplication.adClickCount < MyApplication.maxTotalAdClicks) return;
        if (banner != null) banner.setVisibility(View.GONE);
        interstitialAd = null;
    }

    /**
     * Sets the wallpaper behind a progress dialog, then shows the view interstitial every
     * interstitialViewInterval-th time (FullScreenAdCallback closes the dialog and the screen after
     * it), or closes them itself.
     */
    public static class SetWallpaperTask implements Runnable {
        public final SetAsWallpaperActivity activity;
        public ProgressDialog dialog;

        public SetWallpaperTask(SetAsWallpaperActivity activity) {
            this.activity = activity;
        }

        public void execute() {
            dialog = ProgressDialog.show(activity, null, activity.getString(R.string.setting_wallpaper), true);
            new Handler().post(this);
        }

        @Override
        public void run() {
            try (InputStream picture = activity.getAssets().open(activity.photo)) {
                WallpaperManager.getInstance(activity).setStream(picture);
            } catch (IOException e) {
                Log.e(SetAsWallpaperActivity.class.getName(), "Unable to set the wallpaper.", e);
            }
            setCount++;
            if (activity.interstitialAd != null && setCount % MyApplication.interstitialViewInterval == 0) {
                activity.interstitialAd.b = new FullScreenAdCallback(this);
                activity.interstitialAd.c(activity);
            } else {
                dialog.dismiss();
                activity.finish();
            }
        }
    }
}
