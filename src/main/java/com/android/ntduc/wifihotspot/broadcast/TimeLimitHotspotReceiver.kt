package com.android.ntduc.wifihotspot.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.service.LimitHotspotService
import com.android.ntduc.wifihotspot.utils.TimeLimitHotspot

/**
 * Fired by the alarm that TimeLimitHotspot sets for the end of the time limit.
 */
class TimeLimitHotspotReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == TimeLimitHotspot.ACTION_TIME_LIMIT_HOTSPOT) {
            LimitHotspotService.turnOffHotspot(context, R.string.the_time_limit_has_been_exceeded_please_turn_off_the_hotspot_yourself)
        }
    }
}
