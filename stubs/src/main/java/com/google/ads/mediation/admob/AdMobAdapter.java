// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads SDK): named as the target of
// network extras only.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
