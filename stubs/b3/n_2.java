/* Stand-in for the consent SDK's consent form: its page in a WebView, answered by its accept link. */
package b3;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class n_2 implements k4.a_2 {
    public static final String ACCEPT = "consent://accept";

    public final Application a;
    public final e1_2 b;
    public final t_2 d;
    public final y0_2<v_2> e = () -> new v_2(this);
    public Dialog f;
    public v_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<p_2> i = new AtomicReference<>();
    public final AtomicReference<k4.a_2.a_3> j = new AtomicReference<>();
    public final AtomicReference<q_2> k = new AtomicReference<>();

    n_2(Application application, e1_2 requester, t_2 page) {
        a = application;
        b = requester;
        d = page;
    }

    /** Stores consent_status 3, closes the dialog and tells the dismiss listener. */
    void accept() {
        k0_2.a(a).a.edit().putInt("consent_status", 3).apply();
        a.unregisterActivityLifecycleCallbacks(k.getAndSet(null));
        f.dismiss();
        k4.a_2.a_3 listener = j.getAndSet(null);
        if (listener != null) listener.a(null);
    }
}
