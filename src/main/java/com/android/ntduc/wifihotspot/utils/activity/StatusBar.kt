package com.android.ntduc.wifihotspot.utils.activity

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

fun setStatusBarColor(activity: Activity, color: String) {
    activity.window.statusBarColor = Color.parseColor(color)
}

/**
 * Light icons, for a dark status bar.
 */
fun setLightStatusBar(activity: Activity) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = false
}

/**
 * Dark icons, for a light status bar.
 */
fun setDarkStatusBar(activity: Activity) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = true
}
