// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
