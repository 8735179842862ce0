package com.android.ntduc.wifihotspot.testing

import android.net.ConnectivityManager
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * Test shadow of the platform's hidden tethering calls, which an app cannot use for real (under
 * Robolectric the real getTetheredIfaces waits for a tethering service that never comes): the test
 * says whether the hotspot is on, and a stop switches it off (or is refused) and is counted.
 */
@Implements(ConnectivityManager::class)
class ShadowTethering : ShadowConnectivityManager() {

    @Implementation
    fun getTetheredIfaces(): Array<String> = if (active) arrayOf("wlan1") else emptyArray()

    /** An app without the system's tethering permission is refused, as on a device. */
    @Implementation
    fun startTethering(type: Int, showProvisioningUi: Boolean, callback: ConnectivityManager.OnStartTetheringCallback?, handler: Handler?) {
        throw SecurityException("not allowed to start tethering")
    }

    @Implementation
    fun stopTethering(type: Int) {
        stopCalls++
        if (refuseStop) throw SecurityException("not allowed to stop tethering")
        active = false
    }

    companion object {
        var active = false
        var stopCalls = 0
        var refuseStop = false

        fun reset() {
            active = false
            stopCalls = 0
            refuseStop = false
        }
    }
}
