/* Stand-in for the consent SDK's consent information update: it stores a plain form page, then answers. */
package y2;

import android.app.Activity;

import b3.c1_2;
import b3.e1_2;
import b3.k0_2;
import b3.n_2;
import b3.t_2;

public class ht implements Runnable {
    /** Set by tests alone: the update then fails. */
    public static boolean fail;

    private final e1_2 requester;
    private final Activity activity;
    private final Runnable onUpdated;
    private final k4.d_2 onFailed;

    public ht(e1_2 requester, Activity activity, k4.c_2 params, Runnable onUpdated, k4.d_2 onFailed) {
        this.requester = requester;
        this.activity = activity;
        this.onUpdated = onUpdated;
        this.onFailed = onFailed;
    }

    @Override
    public void run() {
        requester.a = activity;
        if (fail) {
            onFailed.b(new c1_2(2, "Consent information update failed.").a());
            return;
        }
        k0_2.a(activity).c().b.set(new t_2("https://localhost/", "<a href=\"" + n_2.ACCEPT + "\">Accept</a>"));
        onUpdated.run();
    }
}
