package com.android.ntduc.wifihotspot.utils

import android.content.res.Resources
import android.view.View

/**
 * Hides the view, fading it out over duration unless isAnimation is false; onGone runs once it is
 * hidden.
 */
fun View.gone(duration: Long = 300L, isAnimation: Boolean = true, onGone: () -> Unit = {}) {
    if (!isAnimation) {
        visibility = View.GONE
        onGone()
        return
    }
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        alpha = 1f
        onGone()
    }.start()
}

/**
 * Shows the view, fading it in over duration unless isAnimation is false; onVisible runs once it is
 * shown.
 */
fun View.visible(duration: Long = 300L, isAnimation: Boolean = true, onVisible: () -> Unit = {}) {
    animate().cancel()
    visibility = View.VISIBLE
    if (!isAnimation) {
        alpha = 1f
        onVisible()
        return
    }
    alpha = 0f
    animate().alpha(1f).setDuration(duration).withEndAction { onVisible() }.start()
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
    alpha = 1f
}

fun View.disable() {
    isEnabled = false
    alpha = 0.5f
}

val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
