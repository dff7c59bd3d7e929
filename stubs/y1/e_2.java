/* Stand-in for the Google ads SDK's ad load callback: a(ad) once loaded, b(error) on failure. */
package y1;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.a_2;

public abstract class e_2<T> {
    public void a(T ad) {
    }

    public void b(a_2 error) {
    }

    /** Answers on the main looper with the blank ad, or with an error while j_2.fail is set. */
    public static <T> void post(final T ad, final e_2<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (j_2.fail) callback.b(new a_2());
            else callback.a(ad);
        });
    }
}
