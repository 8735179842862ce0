package com.brinedor.update

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Update prompt driven by remote config: the key "update_version_code" holds the version code of
 * the newest release in the store.
 */
object UpdateUtils {
    private const val KEY_VERSION_CODE = "update_version_code"

    /**
     * Shows the prompt only when remote config names a newer version than [versionCode]. Update
     * opens the store page; with [force] there is no Later and the prompt cannot be cancelled.
     * [message] replaces the default text.
     */
    fun show(
        activity: Activity,
        versionCode: Int,
        @DrawableRes icon: Int,
        appName: String,
        force: Boolean,
        message: String?
    ) {
        if (FirebaseRemoteConfig.getInstance().getLong(KEY_VERSION_CODE) <= versionCode) return
        val builder = AlertDialog.Builder(activity)
            .setIcon(icon)
            .setTitle(appName)
            .setMessage(message ?: "A new version of $appName is available.")
            .setCancelable(!force)
            .setPositiveButton("Update") { _, _ -> openStore(activity) }
        if (!force) builder.setNegativeButton("Later", null)
        builder.show()
    }

    private fun openStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
