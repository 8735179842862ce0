package com.android.ntduc.wifihotspot.utils.clickeffect

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The view shrinks while pressed and springs back on release; the click itself is the plain
 * click listener.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnClickShrinkEffectListener(listener: (View) -> Unit) {
    setOnTouchListener { v, event -> onShrinkTouch(this, v, event) }
    setOnClickListener { listener(it) }
}

/**
 * Returns false, so the touch goes on to the view's own click handling.
 */
fun onShrinkTouch(target: View, v: View, event: MotionEvent): Boolean {
    when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> target.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
            target.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
    }
    return false
}
