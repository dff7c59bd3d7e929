package support;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galretra.development.MainActivity;

/**
 * A wallpaper takes one of the home grid's two columns, a native ad tile both.
 */
public class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final MainActivity activity;

    public HomeSpanSizeLookup(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return activity.rv.getAdapter().getItemViewType(position) == MenuItemAdapter.WALLPAPER ? 1 : 2;
    }
}
