package com.android.ntduc.wifihotspot.broadcast

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.android.ntduc.wifihotspot.constant.key.BATTERY_CURRENT
import com.orhanobut.hawk.Hawk

/**
 * Keeps the battery level, in percent, in Hawk under BATTERY_CURRENT and passes it on. The battery
 * broadcast is sticky, so the current level arrives as soon as this is registered.
 */
class BatteryLevelReceiver(
    private val onLevelChange: (Int) -> Unit = {}
) : BaseReceiver(Intent.ACTION_BATTERY_CHANGED) {

    override fun onReceive(context: Context, intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        if (level < 0 || scale <= 0) return
        val percent = level * 100 / scale
        Hawk.put(BATTERY_CURRENT, percent)
        onLevelChange(percent)
    }
}
