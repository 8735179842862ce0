/*
 * Holds the chosen battery limit for the hotspot and starts or stops BatteryLimitHotspotService.
 * The limit is read from Hawk on first use, defaulting to the first entry of getListBatteryLimit.
 * It is then cached in memory, and setting it updates both the cache and storage.
 */
package com.android.ntduc.wifihotspot.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
import com.android.ntduc.wifihotspot.service.BatteryLimitHotspotService
import com.orhanobut.hawk.Hawk

object BatteryLimitHotspot {

    /**
     * In-memory copy of the stored value, updated together with Hawk.
     */
    private var limitHotspot: LimitHotspot? = null
    private const val BATTERY_LIMIT_HOTSPOT = "BATTERY_LIMIT_HOTSPOT"

    fun getBatteryLimitHotspot(context: Context): LimitHotspot {
        // Storage is read only while the cache is empty, so later calls return the cached object
        // without going to Hawk.
        if (limitHotspot == null) {
            // first() throws on an empty list, so getListBatteryLimit needs at least one entry.
            limitHotspot = Hawk.get(
                BATTERY_LIMIT_HOTSPOT,
                LimitHotspot.getListBatteryLimit(context).first()
            )
        }
        return limitHotspot!!
    }

    fun setBatteryLimitHotspot(limitHotspot: LimitHotspot) {
        this.limitHotspot = limitHotspot
        Hawk.put(BATTERY_LIMIT_HOTSPOT, limitHotspot)
    }

    fun startService(context: Context) {
        // On Android 8 and later, a service started this way must call startForeground soon after
        // starting.
        ContextCompat.startForegroundService(context, Intent(context, BatteryLimitHotspotService::class.java))
    }

    fun stopService(context: Context) {
        context.stopService(Intent(context, BatteryLimitHotspotService::class.java))
    }
}
