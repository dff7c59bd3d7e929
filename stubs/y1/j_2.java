/* Stand-in for the Google ads SDK's entry point. */
package y1;

import android.content.Context;

public class j_2 {
    /** Set by tests alone: every Google ad load then fails. */
    public static boolean fail;
    public static boolean started;

    /** Starts the SDK, then tells the listener. */
    public static void a(Context context, a_3 listener) {
        started = true;
        listener.a();
    }

    /** Told once the SDK has started. */
    public interface a_3 {
        void a();
    }
}
