/*
 * Scan result stored by Room and passed between components as a Parcelable; Room generates the id
 * on insert when it is left at 0, and password, quality and securityType stay mutable.
 */
package com.android.ntduc.wifihotspot.data.dto.wifi

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "WifiScan")
data class WifiScan(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val ssid: String = "",
    var password: String? = null,
    var quality: Int = 0,
    var securityType: String? = null,
    val existingConfiguration: Boolean = false,
) : Parcelable {
    companion object {
        const val ADS_PASSWORD: String = "ads_password"
    }

    /**
     * Case-sensitive exact match against the marker; a null password gives false.
     */
    fun isAds(): Boolean {
        return password.equals(ADS_PASSWORD)
    }
}
