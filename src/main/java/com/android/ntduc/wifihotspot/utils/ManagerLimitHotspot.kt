/*
 * Coordinates the three auto-off limits for the hotspot: time, data and battery. The current
 * settings are read from TimeLimitHotspot, DataLimitHotspot and BatteryLimitHotspot, and a value
 * of 0 means that limit is off. Each enable method checks that limit's permissions and starts its
 * alarm or service. When a permission is missing, it shows a toast, resets the setting to the
 * first entry of its list and, if the hotspot is running, stops that limit. Each disable path ends
 * by calling showNotificationIfNeed, which posts or cancels a single notification summarising the
 * active limits.
 */
package com.android.ntduc.wifihotspot.utils

import android.content.Context
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
import com.android.ntduc.wifihotspot.utils.toast.shortToast
import com.orhanobut.hawk.Hawk
import java.util.concurrent.TimeUnit

object ManagerLimitHotspot {
    private fun clearAllLimit(
        context: Context
    ){
        // Sets each limit to the first entry of its option list.
        TimeLimitHotspot.setTimeLimitHotspot(LimitHotspot.getListTimeLimit(context).first())
        DataLimitHotspot.setDataLimitHotspot(LimitHotspot.getListDataLimit(context).first())
        BatteryLimitHotspot.setBatteryLimitHotspot(LimitHotspot.getListBatteryLimit(context).first())
    }

    private fun showNotificationIfNeed(
        context: Context
    ){
        // The notification stays only while the hotspot is active and at least one limit is
        // non-zero; for example, time 0, data 500 and battery 0 posts it with just the data line,
        // and all zeros cancel it.
        if (HotspotUtils.isHotspotActive(context)) {
            val timeLimitHotspot = TimeLimitHotspot.getTimeLimitHotspot(context)
            val dataLimitHotspot = DataLimitHotspot.getDataLimitHotspot(context)
            val batteryLimitHotspot = BatteryLimitHotspot.getBatteryLimitHotspot(context)
            if (timeLimitHotspot.value != 0 || dataLimitHotspot.value != 0 || batteryLimitHotspot.value != 0) {
                NotificationUtils.createNotification(
                    context,
                    String.format(
                        context.getString(R.string.s_will_turn_off_when_exceed),
                        context.getString(R.string.app_name)
                    ),
                    getMessageLimitNotification(context)
                )
            } else {
                NotificationUtils.cancelNotification(context)
            }
        } else {
            NotificationUtils.cancelNotification(context)
        }
    }

    fun disableTimeLimit(
        context: Context
    ) {
        // Only the scheduling is cancelled; the stored limit value stays, and the notification is
        // refreshed from it.
        TimeLimitHotspot.disableTimeLimitTurnOffHotspot(context)
        showNotificationIfNeed(context)
    }

    fun disabledBatteryLimit(
        context: Context
    ) {
        BatteryLimitHotspot.stopService(context)
        showNotificationIfNeed(context)
    }

    fun disabledDataLimit(
        context: Context
    ) {
        DataLimitHotspot.stopService(context)
        showNotificationIfNeed(context)
    }

    fun enabledBatteryLimit(
        context: Context
    ): Boolean{
        val batteryLimitHotspot = BatteryLimitHotspot.getBatteryLimitHotspot(context)
        // A zero value means there is nothing to start, so it returns false without touching the
        // service or the stored setting.
        if(batteryLimitHotspot.value == 0){
            return false
        } else {
            if (NotificationUtils.allPermissionsNotificationGranted(context)) {
                // Any running battery service is stopped before a new one is started.
                disabledBatteryLimit(context)
                BatteryLimitHotspot.startService(context)
                return true
            } else {
                context.shortToast(R.string.notification_permission_denied)
                // On denial, the stored setting is reset before the disable call, so the
                // notification refresh reads the reset value.
                BatteryLimitHotspot.setBatteryLimitHotspot(LimitHotspot.getListBatteryLimit(context).first())
                if (HotspotUtils.isHotspotActive(context)) {
                    disabledBatteryLimit(context)
                }
                return false
            }
        }
    }


    fun enabledDataLimit(
        context: Context
    ): Boolean{
        val dataLimitHotspot = DataLimitHotspot.getDataLimitHotspot(context)
        if(dataLimitHotspot.value == 0){
            return false
        } else {
            // The checks run in order: read phone state, then data usage access, then notification
            // permission. The first missing one picks the toast, and every failure falls through
            // to the shared reset below.
            if (DataUsageUtils.isPermissionsReadPhoneStateGranted(context)) {
                if (DataUsageUtils.isPermissionsDataUsageGranted(context)) {
                    if (NotificationUtils.allPermissionsNotificationGranted(context)) {
                        disabledDataLimit(context)
                        DataLimitHotspot.startService(context)
                        return true
                    } else {
                        context.shortToast(R.string.notification_permission_denied)
                    }
                } else {
                    context.shortToast(R.string.data_usage_permission_denied)
                }
            } else {
                context.shortToast(R.string.read_phone_state_permission_denied)
            }
            DataLimitHotspot.setDataLimitHotspot(LimitHotspot.getListDataLimit(context).first())
            if (HotspotUtils.isHotspotActive(context)) {
                disabledDataLimit(context)
            }
            return false
        }
    }

    fun enabledTimeLimit(
        context: Context
    ): Boolean{
        val timeLimitHotspot = TimeLimitHotspot.getTimeLimitHotspot(context)
        if(timeLimitHotspot.value == 0){
            return false
        } else {
            if(TimeLimitHotspot.isPermissionsScheduleExactAlarmsGranted(context)){
                // The deadline is the stored hotspot start time (0 when the key is absent) plus
                // the limit in minutes; for example, a start of 1,000,000 ms with a value of 30
                // gives 1,000,000 + 1,800,000 = 2,800,000 ms.
                val time = Hawk.get("HOTSPOT_TIME_STARTED",0L) + TimeUnit.MINUTES.toMillis(timeLimitHotspot.value.toLong())
                TimeLimitHotspot.setTimeLimitTurnOffHotspot(context, time)
                return true
            } else {
                context.shortToast(R.string.alarm_permission_denied)
                TimeLimitHotspot.setTimeLimitHotspot(LimitHotspot.getListTimeLimit(context).first())
                if (HotspotUtils.isHotspotActive(context)) {
                    disableTimeLimit(context)
                }
                return false
            }
        }
    }

    /**
     * Builds one line per non-zero limit, always in the order time, data, battery. Each line is
     * "<label> <title>." and lines are joined by newlines. The first line has no leading newline;
     * for example, time 0 with data and battery set gives the data line, a newline, then the
     * battery line. All zeros return an empty string.
     */
    fun getMessageLimitNotification(
        context: Context
    ): String {
        val timeLimitHotspot = TimeLimitHotspot.getTimeLimitHotspot(context)
        val dataLimitHotspot = DataLimitHotspot.getDataLimitHotspot(context)
        val batteryLimitHotspot = BatteryLimitHotspot.getBatteryLimitHotspot(context)
        var message = ""
        if (timeLimitHotspot.value != 0) {
            message = "${context.getString(R.string.time_used)} ${timeLimitHotspot.title}."
            if (dataLimitHotspot.value != 0) {
                message += "\n${context.getString(R.string.data_used)} ${dataLimitHotspot.title}."
            }
            if (batteryLimitHotspot.value != 0) {
                message += "\n${context.getString(R.string.battery)} ${batteryLimitHotspot.title}."
            }
        } else if (dataLimitHotspot.value != 0) {
            message = "${context.getString(R.string.data_used)} ${dataLimitHotspot.title}."
            if (batteryLimitHotspot.value != 0) {
                message += "\n${context.getString(R.string.battery)} ${batteryLimitHotspot.title}."
            }
        } else if (batteryLimitHotspot.value != 0) {
            message = "${context.getString(R.string.battery)} ${batteryLimitHotspot.title}."
        }
        return message
    }

    fun startLimitToTurnOffHotspot(context: Context){
        // The three results are ignored, and each enable call can show its own toast, so one call
        // can show up to three messages.
        enabledTimeLimit(context)
        enabledDataLimit(context)
        enabledBatteryLimit(context)
    }

    fun stopAllLimit(context: Context){
        // Settings are reset first, so the notification refresh after each disable already reads
        // the reset values.
        clearAllLimit(context)
        disableTimeLimit(context)
        disabledDataLimit(context)
        disabledBatteryLimit(context)
    }
}
