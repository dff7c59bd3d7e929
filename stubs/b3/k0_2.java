/* Stand-in for the consent SDK's component: the consent store (a), the information and the form loader. */
package b3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class k0_2 {
    private static k0_2 instance;

    public final SharedPreferences a;
    final Application application;
    final e1_2 requester = new e1_2();
    final r_2 loader;

    k0_2(Application application) {
        this.application = application;
        a = application.getSharedPreferences("consent", Context.MODE_PRIVATE);
        loader = new r_2(application, requester);
    }

    /** The component of the context's application. */
    public static k0_2 a(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new k0_2((Application) context.getApplicationContext());
        }
        return instance;
    }

    public b1_2 b() {
        return new b1_2(this);
    }

    public r_2 c() {
        return loader;
    }
}
