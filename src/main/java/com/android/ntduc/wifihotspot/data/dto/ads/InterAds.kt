/*
 * Settings for one interstitial entry, as Gson reads them, parcelable so they can be passed
 * between Android components.
 */
package com.android.ntduc.wifihotspot.data.dto.ads

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * timeoutClick is nullable here, so an explicit JSON null stays null even though its default is 0.
 */
@Parcelize
data class InterAds(
    @SerializedName("status") val status: Boolean = true,
    @SerializedName("count_click") val countClick: Int? = null,
    @SerializedName("delay_count_click") val delayCountClick: Int? = null,
    @SerializedName("timeout_click") val timeoutClick: Long? = 0,
    @SerializedName("id_show_ads") val idShowAds: String = ""
) : Parcelable
