/*
 * Answers two grant questions for reading data usage: whether the runtime phone-state permission
 * is held and whether the usage-stats app-op allows this app. Both functions keep no state and
 * read the current grants on each call, so a new call after the user returns from settings or a
 * permission dialog sees the new answer.
 */
package com.android.ntduc.wifihotspot.utils

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.core.content.ContextCompat

object DataUsageUtils {

    /**
     * An array, the form a runtime permission request takes; isPermissionsReadPhoneStateGranted
     * needs every entry granted.
     */
    val REQUIRED_PERMISSIONS_READ_PHONE_STATE = arrayOf(Manifest.permission.READ_PHONE_STATE)

    fun isPermissionsReadPhoneStateGranted(context: Context) =
        REQUIRED_PERMISSIONS_READ_PHONE_STATE.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Usage access is an app-op granted in the system settings, not a runtime permission.
     */
    fun isPermissionsDataUsageGranted(context: Context): Boolean {
        // The op is checked for this app's own uid and package name.
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // From Q on unsafeCheckOpNoThrow takes the place of checkOpNoThrow; both return a mode
        // instead of throwing.
        @Suppress("DEPRECATION")
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }
        // MODE_DEFAULT falls back to the granted permission
        return if (mode == AppOpsManager.MODE_DEFAULT) {
            // Every mode other than MODE_DEFAULT and MODE_ALLOWED, such as MODE_IGNORED or
            // MODE_ERRORED, gives false.
            context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } else mode == AppOpsManager.MODE_ALLOWED
    }
}
