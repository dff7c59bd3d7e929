package ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * The StartApp native ads are in their loader: they go into the grid. Without them, the loading
 * timer goes on alone.
 */
public class NativeAdListener implements AdEventListener {
    private final NativeAdLoader loader;

    public NativeAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        loader.adsLoaded = true;
        loader.showAds();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
