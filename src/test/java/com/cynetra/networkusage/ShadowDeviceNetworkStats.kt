package com.cynetra.networkusage

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.INetworkStatsService
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers

/**
 * Test shadow of the platform's NetworkStatsManager (Robolectric has none): the device totals
 * per ConnectivityManager network type are set by the test, with the interval asked for recorded.
 * Robolectric publishes no "netstats" service, so getSystemService gives no manager until a test
 * calls publishService; reset removes the service again (ShadowServiceManager's reset keeps it).
 */
@Implements(NetworkStatsManager::class)
class ShadowDeviceNetworkStats {

    @Implementation
    fun querySummaryForDevice(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long): NetworkStats.Bucket {
        queries += Triple(networkType, startTime, endTime)
        val (rx, tx) = totals[networkType] ?: (0L to 0L)
        return NetworkStats.Bucket().also {
            ReflectionHelpers.setField(it, "mRxBytes", rx)
            ReflectionHelpers.setField(it, "mTxBytes", tx)
        }
    }

    companion object {
        /** network type to (received, sent) bytes */
        val totals = mutableMapOf<Int, Pair<Long, Long>>()
        val queries = mutableListOf<Triple<Int, Long, Long>>()

        fun publishService() = ShadowServiceManager.addBinderService(
            Context.NETWORK_STATS_SERVICE, INetworkStatsService::class.java, INetworkStatsService.Default()
        )

        @Resetter
        @JvmStatic
        fun reset() {
            totals.clear()
            queries.clear()
            ReflectionHelpers.getStaticField<MutableMap<String, *>>(ShadowServiceManager::class.java, "binderServices")
                .remove(Context.NETWORK_STATS_SERVICE)
        }
    }
}
