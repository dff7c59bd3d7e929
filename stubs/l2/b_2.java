/* Stand-in for the Google ads SDK's native ad: a blank one. */
package l2;

import android.content.Context;

import y1.d_2;
import y1.e_2;

public class b_2 {
    /** Loads count native ads of that unit, each answered on its own. */
    public static void a(Context context, String adUnitId, d_2 request, int count, e_2<b_2> callback) {
        for (int i = 0; i < count; i++) {
            e_2.post(new b_2(), callback);
        }
    }
}
