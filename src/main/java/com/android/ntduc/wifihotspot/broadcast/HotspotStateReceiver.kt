package com.android.ntduc.wifihotspot.broadcast

import android.content.Context
import android.content.Intent
import com.android.ntduc.wifihotspot.constant.hotspot.HotspotState

/**
 * Listens to the hidden WifiManager.WIFI_AP_STATE_CHANGED_ACTION. Its states 10 to 14 (disabling,
 * disabled, enabling, enabled, failed) map in order onto HotspotState; other values are ignored.
 */
class HotspotStateReceiver : BaseReceiver(ACTION_WIFI_AP_STATE_CHANGED) {

    private var onStateChange: ((HotspotState) -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        val state = intent.getIntExtra(EXTRA_WIFI_AP_STATE, -1)
        HotspotState.values().getOrNull(state - WIFI_AP_STATE_DISABLING)?.let {
            onStateChange?.invoke(it)
        }
    }

    fun setOnStateChange(onStateChange: (HotspotState) -> Unit) {
        this.onStateChange = onStateChange
    }

    companion object {
        const val ACTION_WIFI_AP_STATE_CHANGED = "android.net.wifi.WIFI_AP_STATE_CHANGED"
        const val EXTRA_WIFI_AP_STATE = "wifi_state"
        private const val WIFI_AP_STATE_DISABLING = 10
    }
}
