/* Stand-in for the consent SDK's form WebView. */
package b3;

import android.webkit.WebView;

public class v_2 extends WebView {
    public final n_2 a;

    v_2(n_2 form) {
        super(form.a);
        a = form;
    }
}
