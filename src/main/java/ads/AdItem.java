package ads;

/**
 * A wallpaper of the home grid: its name, its picture under assets/, and the interstitial shown
 * before it opens (an h2.a_2 under admob, a StartAppAd under startapp) with whether it loaded.
 */
public class AdItem {
    public final String name;
    public final String url;
    public final Object ad;
    public final boolean isLoaded;

    public AdItem(String name, String url, Object ad, boolean isLoaded) {
        this.name = name;
        this.url = url;
        this.ad = ad;
        this.isLoaded = isLoaded;
    }
}
