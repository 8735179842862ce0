package com.android.ntduc.wifihotspot.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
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

object DataLimitHotspot {

    /**
     * In-memory copy of the stored value, updated together with Hawk.
     */
    private var limitHotspot: LimitHotspot? = null
    private const val DATA_LIMIT_HOTSPOT = "DATA_LIMIT_HOTSPOT"

    fun getDataLimitHotspot(context: Context): LimitHotspot {
        if (limitHotspot == null) {
            limitHotspot = Hawk.get(
                DATA_LIMIT_HOTSPOT,
                LimitHotspot.getListDataLimit(context).first()
            )
        }
        return limitHotspot!!
    }

    fun setDataLimitHotspot(limitHotspot: LimitHotspot) {
        this.limitHotspot = limitHotspot
        Hawk.put(DATA_LIMIT_HOTSPOT, limitHotspot)
    }

    fun startService(context: Context) {
        ContextCompat.startForegroundService(context, Intent(context, DataLimitHotspotService::class.java))
    }

    fun stopService(context: Context) {
        context.stopService(Intent(context, DataLimitHotspotService::class.java))
    }
}

/**
 * Every few seconds compares the mobile data used since the hotspot started (in MiB, as
 * HotspotViewModel measures it) with the limit, and turns the hotspot off once it is reached.
 */
class DataLimitHotspotService : LimitHotspotService() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        scope.launch {
            while (isActive) {
                val limit = DataLimitHotspot.getDataLimitHotspot(this@DataLimitHotspotService).value
                if (limit != 0 && getDataUsed() >= limit) {
                    withContext(Dispatchers.Main) { turnOffHotspot(this@DataLimitHotspotService) }
                    break
                }
                delay(5000)
            }
        }
    }

    private fun getDataUsed(): Double {
        val timeStarted: Long = Hawk.get("HOTSPOT_TIME_STARTED", 0L)
        val usage = NetworkUsageManager(this, Util.getSubscriberId(this))
            .getUsage(TimeInterval(timeStarted, getCurrentMillis(), ""), NetworkType.MOBILE)
        return (usage.uploads + usage.downloads) / 1024.0.pow(2)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
