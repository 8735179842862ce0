/*
 * Short and long toast helpers for contexts and fragments, taking either a string resource or
 * text. The fragment forms use requireContext, so calling them on a detached fragment throws.
 */
package com.android.ntduc.wifihotspot.utils.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Context.shortToast(@StringRes id: Int) {
    Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
}

fun Context.shortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Fragment.shortToast(@StringRes id: Int) {
    requireContext().shortToast(id)
}

fun Fragment.shortToast(text: String) {
    requireContext().shortToast(text)
}

fun Fragment.longToast(@StringRes id: Int) {
    Toast.makeText(requireContext(), id, Toast.LENGTH_LONG).show()
}
