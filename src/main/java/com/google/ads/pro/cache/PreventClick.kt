package com.google.ads.pro.cache

import com.google.gson.annotations.SerializedName

/**
 * Grid of numCol x numCol cells laid over a native ad; the cells listed in preventClickPos
 * (counted row by row from 0) catch the taps that would reach the ad.
 */
data class PreventClick(
    @SerializedName("status") val status: Boolean? = false,
    @SerializedName("num_col") val numCol: Int? = null,
    @SerializedName("prevent_click_pos") val preventClickPos: List<Int> = emptyList(),
)
