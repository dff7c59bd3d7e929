package support;

import android.view.View;

import com.galretra.development.MainActivity;
import com.galretra.development.MyApplication;
import com.startapp.sdk.ads.banner.BannerListener;

/**
 * The StartApp banner of the home screen: shown in the home ad area that MainActivity found
 * (adContainer), which goes when no banner came. A click counts towards the ad click limit.
 */
public class HomeBannerListener implements BannerListener {
    public HomeBannerListener(MainActivity activity) {
    }

    @Override
    public void onReceiveAd(View banner) {
        MainActivity.adContainer.removeAllViews();
        MainActivity.adContainer.addView(banner);
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        MainActivity.adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View banner) {
        MyApplication.adClickCount++;
        MainActivity.hideAdViews();
    }
}
