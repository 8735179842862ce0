// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads SDK): passed on, not read.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
}
