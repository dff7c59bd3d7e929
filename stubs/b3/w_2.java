/* Stand-in for the consent SDK's form WebViewClient: the finished page reports the form loaded. */
package b3;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class w_2 extends WebViewClient {
    private final n_2 form;

    public w_2(v_2 view, Object unused) {
        form = view.a;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        p_2 callbacks = form.i.getAndSet(null);
        if (callbacks != null) callbacks.a.a(form);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.equals(n_2.ACCEPT)) return false;
        form.accept();
        return true;
    }
}
