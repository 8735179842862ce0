package com.android.ntduc.wifihotspot.testing

import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Handler
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * Test shadow of the platform's hidden tethering calls, which an app cannot use for real (under
 * Robolectric the real getTetheredIfaces waits for a tethering service that never comes): the test
 * says whether the hotspot is on and whether a start is allowed; a start or stop is counted, and a
 * stop switches it off (or is refused).
 */
@Implements(ConnectivityManager::class)
class ShadowTethering : ShadowConnectivityManager() {

    @Implementation
    fun getTetheredIfaces(): Array<String> = if (active) arrayOf("wlan1") else emptyArray()

    /**
     * Refused unless the test allows it, through the callback's onTetheringFailed as the tethering
     * service answers an app without the system's permission. Allowed: the hotspot is on, the
     * hotspot state broadcast says enabled and onTetheringStarted follows.
     */
    @Implementation
    fun startTethering(type: Int, showProvisioningUi: Boolean, callback: ConnectivityManager.OnStartTetheringCallback?, handler: Handler?) {
        startCalls++
        if (!allowStart) return callback!!.onTetheringFailed()
        active = true
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(WifiManager.WIFI_AP_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_AP_STATE, WifiManager.WIFI_AP_STATE_ENABLED)
        )
        callback!!.onTetheringStarted()
    }

    @Implementation
    fun stopTethering(type: Int) {
        stopCalls++
        if (refuseStop) throw SecurityException("not allowed to stop tethering")
        active = false
    }

    companion object {
        var active = false
        var allowStart = false
        var startCalls = 0
        var stopCalls = 0
        var refuseStop = false

        fun reset() {
            active = false
            allowStart = false
            startCalls = 0
            stopCalls = 0
            refuseStop = false
        }
    }
}
