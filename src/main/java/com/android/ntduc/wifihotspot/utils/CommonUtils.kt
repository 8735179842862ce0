package com.android.ntduc.wifihotspot.utils

import java.util.Locale
import java.util.concurrent.TimeUnit

fun getCurrentMillis(): Long = System.currentTimeMillis()

/**
 * Elapsed time as hours:minutes:seconds, e.g. 3 725 000 ms gives "01:02:05".
 */
fun toTime(millis: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
}

/**
 * True for an IPv4 address in dotted form: four numbers from 0 to 255, e.g. "192.168.1.1".
 */
fun isIP(s: String): Boolean {
    val parts = s.split(".")
    return parts.size == 4 && parts.all { part ->
        part.length in 1..3 && part.all { it.isDigit() } && part.toInt() <= 255
    }
}
