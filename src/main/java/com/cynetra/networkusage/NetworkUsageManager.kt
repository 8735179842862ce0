package com.cynetra.networkusage

import android.app.usage.NetworkStatsManager
import android.content.Context

/**
 * Reads the device's traffic from NetworkStatsManager. It needs usage access and, below
 * Android 10, READ_PHONE_STATE for the subscriber id; a null id counts every mobile subscription.
 */
class NetworkUsageManager(context: Context, private val subscriberId: String?) {

    private val networkStatsManager =
        context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager

    /**
     * Bytes received and sent by the whole device on networkType between interval.start and
     * interval.end (epoch millis).
     */
    fun getUsage(interval: TimeInterval, networkType: NetworkType): Usage {
        val bucket = networkStatsManager.querySummaryForDevice(
            networkType.type, subscriberId, interval.start, interval.end
        )
        return Usage(downloads = bucket.rxBytes, uploads = bucket.txBytes)
    }
}
