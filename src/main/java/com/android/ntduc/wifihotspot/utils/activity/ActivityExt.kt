package com.android.ntduc.wifihotspot.utils.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The bar comes back for a moment on a swipe from the edge.
 */
fun hideNavigationBar(activity: Activity) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.navigationBars())
    }
}

fun showNavigationBar(activity: Activity) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .show(WindowInsetsCompat.Type.navigationBars())
}

/**
 * The started activity reads the transition name from "ID_START_VIEW_MOTION_SCALE" and gives it
 * to its root view (BaseActivity), so the screen grows out of the tapped view.
 */
fun startActivityWithMotionScale(activity: Activity, view: View, intent: Intent) {
    val transitionName = ViewCompat.getTransitionName(view) ?: "motion_scale_${view.id}"
    ViewCompat.setTransitionName(view, transitionName)
    intent.putExtra("ID_START_VIEW_MOTION_SCALE", transitionName)
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, transitionName)
    activity.startActivity(intent, options.toBundle())
}
