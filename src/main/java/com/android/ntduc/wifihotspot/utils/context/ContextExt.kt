package com.android.ntduc.wifihotspot.utils.context

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

fun Context.copyToClipboard(text: String) {
    val clipboardManager = getSystemService(ClipboardManager::class.java)
    clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * Starts the launcher activity in a new, cleared task, so every screen is built again and reads
 * the current state (for example premium after a purchase).
 */
fun restartApp(activity: Activity) {
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
    activity.startActivity(Intent.makeRestartActivityTask(intent.component))
    activity.finishAffinity()
}
