package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.galretra.development.MainActivity;
import com.galretra.development.MyApplication;
import com.oman27.wallpaperwarna.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.List;

import l2.b_2;

import y1.d_2;
import y1.e_2;
import y1.g_2;

/**
 * Native ads: loadAds fills MainActivity.adObjects, showAds puts the loaded ads (admob's, or
 * startAppNativeAd's) among the wallpapers of MainActivity.listItems, and loadAd and refresh show
 * one in the home ad area, inside the ad view.
 */
public class NativeAdLoader {
    public Context context;
    private final g_2 adView;
    public int adsNumber = MyApplication.nativeAdCount;
    public boolean adsLoaded;
    public StartAppNativeAd startAppNativeAd;

    public NativeAdLoader(Context context, g_2 adView) {
        this.context = context;
        this.adView = adView;
    }

    /** Loads adsNumber admob native ads; once all are in, adsLoaded is set and, with show, they are shown. */
    public void loadAds(final boolean show) {
        b_2.a(context, MyApplication.adNativeId, new d_2(new d_2.a_2()), adsNumber, new e_2<b_2>() {
            @Override
            public void a(b_2 ad) {
                MainActivity.adObjects.add(ad);
                if (MainActivity.adObjects.size() < adsNumber) return;
                adsLoaded = true;
                if (show) showAds();
            }
        });
    }

    /** Puts each loaded ad not yet shown after every four wallpapers, or at the end of a short list. */
    public void showAds() {
        List<?> ads = startAppNativeAd != null ? startAppNativeAd.getNativeAds() : MainActivity.adObjects;
        for (int i = 0; i < ads.size(); i++) {
            if (!MainActivity.listItems.contains(ads.get(i))) {
                MainActivity.listItems.add(Math.min(MainActivity.listItems.size(), i * 5 + 4), ads.get(i));
            }
        }
    }

    public void loadAd() {
        refresh(true);
    }

    /** Puts the ad view (back) into the home ad area; with reload, a new native ad fills it. */
    public void refresh(boolean reload) {
        MainActivity.adContainer.removeAllViews();
        MainActivity.adContainer.addView(adView);
        if (!reload) return;
        b_2.a(context, MyApplication.adNativeId, new d_2(new d_2.a_2()), 1, new e_2<b_2>() {
            @Override
            public void a(b_2 ad) {
                View tile = LayoutInflater.from(context).inflate(R.layout.item_ad, adView, false);
                tile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplication.adClickCount++;
                        MainActivity.hideAdViews();
                    }
                });
                adView.removeAllViews();
                adView.addView(tile);
            }
        });
    }
}
