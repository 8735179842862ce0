// Stand-in for com.google.android.gms.ads.mediation.MediationExtrasReceiver (Google Mobile Ads SDK).
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
