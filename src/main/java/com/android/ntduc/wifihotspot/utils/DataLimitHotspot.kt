/*
 * Keeps the selected data limit for the hotspot and controls DataLimitHotspotService. The value is
 * loaded from Hawk once, with the first entry of getListDataLimit as the default. It is cached
 * afterwards, and the setter writes the cache and storage together.
 */
package com.android.ntduc.wifihotspot.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
import com.android.ntduc.wifihotspot.service.DataLimitHotspotService
import com.orhanobut.hawk.Hawk

object DataLimitHotspot {

    /**
     * In-memory copy of the stored value, updated together with Hawk.
     */
    private var limitHotspot: LimitHotspot? = null
    private const val DATA_LIMIT_HOTSPOT = "DATA_LIMIT_HOTSPOT"

    fun getDataLimitHotspot(context: Context): LimitHotspot {
        // Hawk is consulted only while nothing is cached, so repeat calls return the same object.
        if (limitHotspot == null) {
            // first() throws if getListDataLimit returns an empty list.
            limitHotspot = Hawk.get(
                DATA_LIMIT_HOTSPOT,
                LimitHotspot.getListDataLimit(context).first()
            )
        }
        return limitHotspot!!
    }

    fun setDataLimitHotspot(limitHotspot: LimitHotspot) {
        this.limitHotspot = limitHotspot
        Hawk.put(DATA_LIMIT_HOTSPOT, limitHotspot)
    }

    fun startService(context: Context) {
        // As a foreground-service start, the service must promote itself with startForeground
        // shortly after starting on Android 8 and later.
        ContextCompat.startForegroundService(context, Intent(context, DataLimitHotspotService::class.java))
    }

    fun stopService(context: Context) {
        context.stopService(Intent(context, DataLimitHotspotService::class.java))
    }
}
