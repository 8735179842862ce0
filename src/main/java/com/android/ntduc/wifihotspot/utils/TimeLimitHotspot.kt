/*
 * Stores the user's chosen hotspot time limit and schedules or cancels an alarm that broadcasts
 * ACTION_TIME_LIMIT_HOTSPOT to TimeLimitHotspotReceiver. The limit is cached in memory and
 * persisted with Hawk. The first read falls back to the first entry of
 * LimitHotspot.getListTimeLimit. Setting and cancelling both build the same broadcast
 * PendingIntent, with the same receiver, action and request code, so a cancel finds the alarm that
 * a set created. Scheduling also posts a notification describing the limit.
 */
package com.android.ntduc.wifihotspot.utils

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.broadcast.TimeLimitHotspotReceiver
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
import com.orhanobut.hawk.Hawk

object TimeLimitHotspot {

    /**
     * Both set and cancel put this action on the intent. PendingIntent matching compares the
     * action and the component, so changing it in only one place would leave earlier alarms
     * uncancellable.
     */
    const val ACTION_TIME_LIMIT_HOTSPOT =
        "com.speedtest.wifianalyzer.hotspot.networkanalyzer.wifipassword.signalstrength.wifimanger.ACTION_TIME_LIMIT_HOTSPOT"

    /**
     * Both PendingIntents share this request code, and it must stay the same for cancel to match
     * the scheduled alarm.
     */
    private const val requestCode = 24122023

    /**
     * In-memory copy of the stored limit, which stays null until the first get or set.
     */
    private var limitHotspot: LimitHotspot? = null
    private const val TIME_LIMIT_HOTSPOT = "TIME_LIMIT_HOTSPOT"

    fun getTimeLimitHotspot(context: Context): LimitHotspot {
        // Storage is read only once per process, and later calls return the cache, so every write
        // must go through setTimeLimitHotspot to keep the two in sync.
        if (limitHotspot == null) {
            limitHotspot = Hawk.get(
                TIME_LIMIT_HOTSPOT,
                LimitHotspot.getListTimeLimit(context).first()
            )
        }
        return limitHotspot!!
    }

    fun setTimeLimitHotspot(limitHotspot: LimitHotspot) {
        // The cache is updated before persisting, so the next getTimeLimitHotspot returns the new
        // value without reading storage.
        this.limitHotspot = limitHotspot
        Hawk.put(TIME_LIMIT_HOTSPOT, limitHotspot)
    }

    fun isPermissionsScheduleExactAlarmsGranted(context: Context): Boolean {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The exact-alarm permission exists only from Android 12 (S). Earlier versions are
        // reported as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return alarmManager.canScheduleExactAlarms()
        } else {
            true
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun disableTimeLimitTurnOffHotspot(context: Context) {
        try {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, TimeLimitHotspotReceiver::class.java)
            intent.action = ACTION_TIME_LIMIT_HOTSPOT
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Any exception is printed and swallowed, so the caller gets no failure signal.
            alarmManager.cancel(pendingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun setTimeLimitTurnOffHotspot(context: Context, time: Long) {
        try {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, TimeLimitHotspotReceiver::class.java)
            intent.action = ACTION_TIME_LIMIT_HOTSPOT
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // On Android 12+ without the exact-alarm permission, setAndAllowWhileIdle still fires
            // during doze but may run later than time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent)
                } else {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
                }
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            }
            // The notification is posted only after scheduling returns without throwing.
            NotificationUtils.createNotification(
                context,
                String.format(
                    context.getString(R.string.s_will_turn_off_when_exceed),
                    context.getString(R.string.app_name)
                ),
                ManagerLimitHotspot.getMessageLimitNotification(context)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
