/* Stand-in for the Google ads SDK's ad error. */
package com.google.android.gms.ads;

public class a_2 {
}
