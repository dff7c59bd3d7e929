/* Stand-in for the Google ads SDK's full-screen ad (app-open and interstitial). */
package y1;

import android.app.Activity;

public class f_2 {
    /** The full-screen content callback. */
    public h_2 b;

    /** Shows the ad: it reports itself shown, then dismissed. */
    public void c(Activity activity) {
        if (b != null) {
            b.d();
            b.b();
        }
    }
}
