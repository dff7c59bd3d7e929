/* Stand-in for the consent SDK's main thread handler. */
package b3;

import android.os.Handler;
import android.os.Looper;

public class m0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
