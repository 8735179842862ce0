package com.android.ntduc.wifihotspot.data.dto.cmp

import com.google.gson.annotations.SerializedName

/** The "CMP" remote-config value: status true asks for consent before the ads start. */
data class CMPModel(
    @SerializedName("status") val status: Boolean = false,
)
