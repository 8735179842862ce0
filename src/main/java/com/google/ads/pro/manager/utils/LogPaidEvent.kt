/*
 * Turns the paid value of one AdMob or AppLovin MAX impression into a single analytics event. Each
 * public overload maps its SDK's fields onto a common set of platform, source, unit, placement,
 * format, value and currency, and the private log builds the bundle from them.
 */
package com.google.ads.pro.manager.utils

import android.content.Context
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** Reports the revenue of one ad impression to analytics as "ad_impression". */
object LogPaidEvent {

    fun log(context: Context, adValue: AdValue, responseInfo: String, adsId: String?, idShowAds: String, tagAds: String) {
        // AdMob reports micros, so a valueMicros of 1,500,000 becomes 1.5 in the ad's own
        // currency.
        log(context, "admob", responseInfo, adsId, idShowAds, tagAds, adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
    }

    fun log(context: Context, ad: MaxAd, idShowAds: String, tagAds: String) {
        // MAX gives revenue as a double already, and no ad unit name is passed here; the currency
        // is fixed to USD.
        log(context, "max", ad.networkName, null, idShowAds, tagAds, ad.revenue, "USD")
    }

    private fun log(
        context: Context, platform: String, source: String, adsId: String?, idShowAds: String, tagAds: String,
        value: Double, currency: String
    ) {
        Firebase.analytics.logEvent("ad_impression", Bundle().apply {
            putString("app_id", context.packageName)
            putString("ad_platform", platform)
            // Analytics keeps string values up to 100 characters
            putString("ad_source", source.take(100))
            putString("ad_unit_name", adsId)
            putString("ad_placement", idShowAds)
            putString("ad_format", tagAds)
            putDouble("value", value)
            putString("currency", currency)
        })
    }
}
