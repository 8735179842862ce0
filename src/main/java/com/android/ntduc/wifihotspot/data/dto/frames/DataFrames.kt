/*
 * Carries a start link and a list of photo frame strings; it is parcelable between Android
 * components, and Moshi maps it to JSON with empty defaults.
 */
package com.android.ntduc.wifihotspot.data.dto.frames

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DataFrames(
    @Json(name = "start_link")
    val start_link: String = "",
    @Json(name = "listPhotoFrames")
    val listPhotoFrames: List<String> = emptyList(),
) : Parcelable
