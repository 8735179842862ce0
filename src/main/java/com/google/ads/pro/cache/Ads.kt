package com.google.ads.pro.cache

import com.google.gson.annotations.SerializedName

/**
 * The ads config (remote config, cache file or bundled file). Every field has a default, so a key
 * missing from the JSON keeps it.
 */
data class Ads(
    @SerializedName("status") val status: Boolean = true,
    /** "admob" or "max" */
    @SerializedName("type") val type: String = "admob",
    @SerializedName("max_sdk_key") val maxSdkKey: String = "",
    @SerializedName("app_open") val appOpen: AppOpen? = null,
    @SerializedName("splash") val splash: Splash? = null,
    @SerializedName("banners") val banners: AdsGroup? = null,
    @SerializedName("natives") val natives: AdsGroup? = null,
    @SerializedName("interstitials") val interstitials: AdsGroup? = null,
) {
    /** The placement named idShowAds, in whichever group holds it; a group that is off holds none. */
    fun find(idShowAds: String): AdsDetail? = listOfNotNull(banners, natives, interstitials)
        .filter { it.status }.flatMap { it.values }.find { it.idShowAds == idShowAds }

    data class AppOpen(
        @SerializedName("status") val status: Boolean? = true,
        @SerializedName("id_ads") val idAds: String? = null,
    )

    data class Splash(@SerializedName("timeout") val timeout: Int? = null)

    data class AdsGroup(
        @SerializedName("status") val status: Boolean = true,
        @SerializedName("values") val values: List<AdsDetail> = listOf(),
    )

    /** One placement: the id the app shows it by and the ad unit that fills it. */
    data class AdsDetail(
        @SerializedName("status") val status: Boolean = true,
        @SerializedName("id_show_ads") val idShowAds: String = "",
        @SerializedName("id_ads") val idAds: String = "",
        /** native layout style, see BaseManager */
        @SerializedName("style") val style: Int = 1,
        /** banner: "top" or "bottom" for a collapsible one */
        @SerializedName("collapsible") val collapsible: String? = null,
        @SerializedName("prevent_click") val preventClick: PreventClick? = null,
    )
}
