/* Stand-in for the Google ads SDK's ad view: a blank banner. */
package y1;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class g_2 extends FrameLayout {
    public boolean paused;
    public boolean destroyed;

    public g_2(Context context) {
        super(context);
    }

    /** Destroys the view. */
    public void a() {
        destroyed = true;
    }

    /** Loads a banner of that unit: a blank "Ad" label. */
    public void b(String adUnitId, d_2 request) {
        e_2.post(this, new e_2<g_2>() {
            @Override
            public void a(g_2 view) {
                TextView label = new TextView(getContext());
                label.setText("Ad");
                addView(label);
            }
        });
    }

    /** Pauses the view. */
    public void c() {
        paused = true;
    }

    /** Resumes the view. */
    public void d() {
        paused = false;
    }
}
