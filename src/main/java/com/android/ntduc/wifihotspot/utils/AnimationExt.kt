package com.android.ntduc.wifihotspot.utils

import android.graphics.Color
import android.view.View

/**
 * Slides view down by translationY pixels, then hides it.
 */
fun goneWithAnimationTranslation(view: View, translationY: Int) {
    view.animate().cancel()
    view.animate().translationY(translationY.toFloat()).setDuration(300L).withEndAction {
        view.visibility = View.GONE
    }.start()
}

/**
 * Shows view and slides it to translationY (0 = its place in the layout).
 */
fun visibleAnimationTranslation(view: View, translationY: Float) {
    view.animate().cancel()
    view.visibility = View.VISIBLE
    view.animate().translationY(translationY).setDuration(300L).start()
}

fun color(hex: String): Int = Color.parseColor(hex)
