/* Stand-in for the Google ads SDK's interstitial ad. */
package h2;

import android.content.Context;

import y1.d_2;
import y1.e_2;
import y1.f_2;

public class a_2 extends f_2 {
    public static void a(Context context, String adUnitId, d_2 request, e_2<a_2> callback) {
        e_2.post(new a_2(), callback);
    }
}
