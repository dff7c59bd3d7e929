/* Stand-in for the StartApp SDK's medium rectangle banner. */
package com.startapp.sdk.ads.banner;

import android.app.Activity;

public class Mrec extends Banner {
    public Mrec(Activity activity) {
        super(activity, null);
    }
}
