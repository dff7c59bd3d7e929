/* Stand-in for Firebase's start: there is nothing to start here. */
package com.google.firebase;

import android.content.Context;

public class a_2 {
    public static void e(Context context) {
    }
}
