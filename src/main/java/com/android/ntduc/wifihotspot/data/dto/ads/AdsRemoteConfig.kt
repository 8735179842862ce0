/*
 * Parcelable root of the ads settings, read by Gson, with a status flag that defaults to true and
 * optional interstitial settings.
 */
package com.android.ntduc.wifihotspot.data.dto.ads

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsRemoteConfig(
    @SerializedName("status") val status: Boolean = true,
    @SerializedName("interstitials") val inters: Interstitials? = null,
) : Parcelable
