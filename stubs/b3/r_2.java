/* Stand-in for the consent SDK's form loader: b holds the page of the last update, c the form built from it. */
package b3;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public class r_2 {
    public final y0_2<r_2> a = () -> this;
    public final AtomicReference<t_2> b = new AtomicReference<>();
    public y0_2<n_2> c;

    private final Application application;
    private final e1_2 requester;

    r_2(Application application, e1_2 requester) {
        this.application = application;
        this.requester = requester;
    }

    /** Builds a form of that page. */
    public r_2 a(t_2 page) {
        final n_2 form = new n_2(application, requester, page);
        c = () -> form;
        return this;
    }

    public r_2 zza() {
        return this;
    }
}
