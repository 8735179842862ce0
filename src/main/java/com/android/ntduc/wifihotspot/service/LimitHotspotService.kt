package com.android.ntduc.wifihotspot.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.annotation.StringRes
import androidx.core.app.ServiceCompat
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.utils.HotspotUtils
import com.android.ntduc.wifihotspot.utils.ManagerLimitHotspot
import com.android.ntduc.wifihotspot.utils.NotificationUtils

/**
 * Base of the services that watch the data and battery limits while the hotspot is on. They run
 * in the foreground under the limit notification, which ManagerLimitHotspot keeps up to date.
 */
abstract class LimitHotspotService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startForeground(
            NotificationUtils.ID_NOTIFICATION,
            NotificationUtils.createNotification(
                this,
                String.format(getString(R.string.s_will_turn_off_when_exceed), getString(R.string.app_name)),
                ManagerLimitHotspot.getMessageLimitNotification(this)
            )
        )
    }

    /**
     * The notification is detached rather than removed, so it stays while the hotspot is on with
     * a limit still set.
     */
    override fun onDestroy() {
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
        if (!HotspotUtils.isHotspotActive(this) || ManagerLimitHotspot.getMessageLimitNotification(this).isEmpty()) {
            NotificationUtils.cancelNotification(this)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Switches the hotspot off when a limit is reached and then stops every limit, as a
         * switch-off seen by the app does. Where the system refuses, the notification asks the
         * user to do it, with the message of the limit exceeded.
         */
        fun turnOffHotspot(context: Context, @StringRes exceededMessage: Int) {
            HotspotUtils.turnOffHotspot(context, onTetheringStopped = {
                ManagerLimitHotspot.stopAllLimit(context)
            }, onTetheringFailed = {
                NotificationUtils.createNotification(
                    context, context.getString(R.string.app_name), context.getString(exceededMessage)
                )
            })
        }
    }
}
