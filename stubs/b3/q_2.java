/* Stand-in for the consent SDK's form life cycle callbacks: the form's dialog goes with its activity. */
package b3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class q_2 implements Application.ActivityLifecycleCallbacks {
    private final n_2 form;
    private final Activity activity;

    public q_2(n_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) return;
        form.a.unregisterActivityLifecycleCallbacks(this);
        if (form.f != null) form.f.dismiss();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
