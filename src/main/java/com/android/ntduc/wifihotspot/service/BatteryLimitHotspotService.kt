package com.android.ntduc.wifihotspot.service

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.broadcast.BatteryLevelReceiver
import com.android.ntduc.wifihotspot.utils.BatteryLimitHotspot

/**
 * Turns the hotspot off once the battery level falls to the limit, e.g. at 20 % with a 20 %
 * limit.
 */
class BatteryLimitHotspotService : LimitHotspotService() {

    private val batteryLevelReceiver = BatteryLevelReceiver { level ->
        val limit = BatteryLimitHotspot.getBatteryLimitHotspot(this).value
        if (limit != 0 && level <= limit) {
            turnOffHotspot(this, R.string.the_battery_limit_has_been_exceeded_please_turn_off_the_hotspot_yourself)
        }
    }

    override fun onCreate() {
        super.onCreate()
        batteryLevelReceiver.register(this)
    }

    override fun onDestroy() {
        batteryLevelReceiver.unregister(this)
        super.onDestroy()
    }
}
