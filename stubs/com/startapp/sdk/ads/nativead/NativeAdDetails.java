/* Stand-in for one StartApp native ad: a blank one. */
package com.startapp.sdk.ads.nativead;

public class NativeAdDetails {
}
