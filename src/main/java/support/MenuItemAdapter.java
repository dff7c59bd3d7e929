/*
 * Binds the home grid's mixed list: each AdItem becomes a wallpaper tile with its asset picture
 * and name, and any other object becomes an ad tile. getItemViewType picks the layout that
 * onCreateViewHolder inflates, and onBindViewHolder attaches a click that either goes through open
 * or counts an ad click. open advances the shared static taps counter and, on every
 * interstitialHomeInterval-th tap, shows the item's interstitial before starting
 * SetAsWallpaperActivity.
 */
package support;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galretra.development.MainActivity;
import com.galretra.development.MyApplication;
import com.galretra.development.SetAsWallpaperActivity;
import com.oman27.wallpaperwarna.R;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import ads.AdItem;

import y1.h_2;

/**
 * The home grid: an AdItem shows its picture and name and opens its wallpaper's screen; any other
 * item is a native ad tile, whose click counts towards the ad click limit.
 */
public class MenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types; HomeSpanSizeLookup gives WALLPAPER one grid column and every other type both
     * columns.
     */
    public static final int WALLPAPER = 0;
    public static final int AD = 1;

    /** Wallpaper taps since the app started, for interstitialHomeInterval. */
    public static int taps = 0;

    private final MainActivity activity;
    /**
     * Held by reference, so changes made elsewhere to this list show up here after a notify call.
     */
    private final List<Object> items;

    public MenuItemAdapter(MainActivity activity, List<Object> items) {
        this.activity = activity;
        this.items = items;
    }

    /** The wallpaper's picture under assets/, or null when it can't be read. */
    public static Drawable picture(Context context, String photo) {
        // Try-with-resources closes the stream once the drawable is built; a missing asset is
        // logged and yields null, which clears the ImageView.
        try (InputStream stream = context.getAssets().open(photo)) {
            return Drawable.createFromStream(stream, photo);
        } catch (IOException e) {
            Log.e(MenuItemAdapter.class.getName(), "Unable to read " + photo, e);
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any object that is not an AdItem, such as a native ad, is treated as an AD tile.
        return items.get(position) instanceof AdItem ? WALLPAPER : AD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == WALLPAPER ? R.layout.item_wallpaper : R.layout.item_ad;
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object item = items.get(position);
        if (item instanceof AdItem) {
            ((ImageView) holder.itemView.findViewById(R.id.image)).setImageDrawable(picture(activity, ((AdItem) item).url));
            ((TextView) holder.itemView.findViewById(R.id.name)).setText(((AdItem) item).name);
        }
        // Set on every bind, so a recycled holder never keeps the previous item's click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item instanceof AdItem) {
                    open((AdItem) item);
                } else {
                    MyApplication.adClickCount++;
                    MainActivity.hideAdViews();
                    // Redraws the whole grid because hideAdViews may change which items the list
                    // holds.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Opens the wallpaper's screen; every interstitialHomeInterval-th tap, after its loaded interstitial. */
    public void open(AdItem item) {
        final Intent intent = new Intent(activity, SetAsWallpaperActivity.class).putExtra("photo", item.url);
        // Counted before the check, so with an interval of 3, taps 1 and 2 open the screen
        // directly and tap 3 shows the ad; unloaded items still advance the count.
        taps++;
        if (item.isLoaded && taps % MyApplication.interstitialHomeInterval == 0) {
            // An admob interstitial opens the screen from its close or failure callback; the
            // return keeps the screen from being started twice.
            if (item.ad instanceof h2.a_2) {
                ((h2.a_2) item.ad).b = new h_2() {
                    @Override
                    public void a() {
                        MyApplication.adClickCount++;
                    }

                    @Override
                    public void b() {
                        activity.startActivity(intent);
                    }

                    @Override
                    public void c(com.google.android.gms.ads.a_2 adError) {
                        activity.startActivity(intent);
                    }
                };
                ((h2.a_2) item.ad).c(activity);
                return;
            }
            ((StartAppAd) item.ad).showAd();
        }
        // For a StartApp ad this line is reached right after showAd, so the screen starts at once.
        activity.startActivity(intent);
    }
}
