/*
 * Groups interstitial settings: shared click-count, delay and timeout values, plus InterAds
 * entries read from the JSON key "values".
 */
package com.android.ntduc.wifihotspot.data.dto.ads

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Unlike in InterAds, timeoutClick is a non-null Long here, and interstitials defaults to an empty
 * list.
 */
@Parcelize
data class Interstitials(
    @SerializedName("status") val status: Boolean = true,
    @SerializedName("count_click") val countClick: Int? = null,
    @SerializedName("delay_count_click") val delayCountClick: Int? = null,
    @SerializedName("timeout_click") val timeoutClick: Long = 0,
    @SerializedName("values") val interstitials: List<InterAds> = listOf(),
) : Parcelable
