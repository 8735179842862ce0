/*
 * Starts a polling loop on an IO coroutine when the service is created. Each pass reads the limit
 * and measures mobile bytes since the hotspot start time stored under HOTSPOT_TIME_STARTED. Once
 * the limit is reached, the pass hops to the main thread to switch the hotspot off and ends the
 * loop. onDestroy cancels the scope, which stops any polling still running.
 */
package com.android.ntduc.wifihotspot.service

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.utils.DataLimitHotspot
import com.android.ntduc.wifihotspot.utils.getCurrentMillis
import com.cynetra.networkusage.NetworkType
import com.cynetra.networkusage.NetworkUsageManager
import com.cynetra.networkusage.TimeInterval
import com.cynetra.networkusage.Util
import com.orhanobut.hawk.Hawk
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every few seconds compares the mobile data used since the hotspot started (in MiB, as
 * HotspotViewModel measures it) with the limit, and turns the hotspot off once it is reached.
 */
class DataLimitHotspotService : LimitHotspotService() {

    /**
     * The scope lives as long as the service. Cancelling it interrupts delay and ends the loop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        scope.launch {
            while (isActive) {
                val limit = DataLimitHotspot.getDataLimitHotspot(this@DataLimitHotspotService).value
                // A limit of 0 disables the check. For example, with a limit of 500 and 512.3
                // used, the hotspot is turned off.
                if (limit != 0 && getDataUsed() >= limit) {
                    withContext(Dispatchers.Main) { turnOffHotspot(this@DataLimitHotspotService, R.string.the_data_limit_has_been_exceeded_please_turn_off_the_hotspot_yourself) }
                    // break stops polling after one switch-off attempt, whether or not it
                    // succeeds. Polling resumes only when the service is created again.
                    break
                }
                delay(5000)
            }
        }
    }

    private fun getDataUsed(): Double {
        // If no start time is stored, the default 0 starts the interval at the epoch, so all
        // recorded mobile usage counts.
        val timeStarted: Long = Hawk.get("HOTSPOT_TIME_STARTED", 0L)
        val usage = NetworkUsageManager(this, Util.getSubscriberId(this))
            .getUsage(TimeInterval(timeStarted, getCurrentMillis(), ""), NetworkType.MOBILE)
        // Converts bytes to MiB by dividing by 1024², which is 1,048,576, so 3,145,728 bytes gives
        // 3.0.
        return (usage.uploads + usage.downloads) / 1024.0.pow(2)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
