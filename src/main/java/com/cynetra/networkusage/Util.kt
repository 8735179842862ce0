/*
 * Formats byte counts as MB or GB strings and reads the subscriber id on platform levels where the
 * code still queries it.
 */
package com.cynetra.networkusage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

object Util {
    /**
     * Returns sent, received and total in that order, each as bytes divided by 1024 twice,
     * switching to GB above 1024 MB; for example 2147483648 bytes is 2048 MB, shown as "2.00 GB".
     */
    fun formatData(sent: Long, received: Long): List<String> {
        val total = (sent + received) / 1024f / 1024f
        val totalTx = sent / 1024f / 1024f
        val totalRx = received / 1024f / 1024f
        return listOf(
            if (totalTx > 1024f) {
                "%.2f".format(totalTx / 1024f) + " GB"
            } else {
                "%.2f".format(totalTx) + " MB"
            },
            if (totalRx > 1024f) {
                "%.2f".format(totalRx / 1024f) + " GB"
            } else {
                "%.2f".format(totalRx) + " MB"
            },
            if (total > 1024f) {
                "%.2f".format(total / 1024f) + " GB"
            } else {
                "%.2f".format(total) + " MB"
            }
        )
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    fun getSubscriberId(context: Context): String? {
        // On API 29 and above the telephony service is never queried and the result is null.
        return if (Build.VERSION.SDK_INT >= 29) {
            null
        } else {
            val telephonyManager = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            try {
                // a missing id fails here and falls back to ""
                val subscriberId: String = telephonyManager.subscriberId
                subscriberId
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}
