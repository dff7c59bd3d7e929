/* Stand-in for the Google ads SDK's full-screen content callback. */
package y1;

import com.google.android.gms.ads.a_2;

public abstract class h_2 {
    /** The ad was clicked. */
    public void a() {
    }

    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(a_2 adError) {
    }

    /** The ad was shown. */
    public void d() {
    }
}
