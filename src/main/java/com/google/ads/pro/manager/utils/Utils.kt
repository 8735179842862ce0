/*
 * Builds a dimmed, non-cancellable spinner overlay, finds the running process name by matching the
 * current pid, and shows a brief loading spinner that closes after 700 ms before running a
 * callback.
 */
package com.google.ads.pro.manager.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import io.github.rupinderjeet.kprogresshud.KProgressHUD

object Utils {

    fun createKHud(activity: Activity, isShowLabel: Boolean = true): KProgressHUD {
        val hud = KProgressHUD.create(activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setAutoDismiss(true)
            .setDimAmount(0.5f);
        if (isShowLabel) {
            hud.setLabel("Loading ads")
        }
        return hud
    }

    fun getProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // An empty or null process list, or no entry matching this pid, yields null.
        val processes = manager.runningAppProcesses ?: return null
        for (info in processes) {
            if (info.pid == Process.myPid()) {
                return info.processName
            }
        }
        return null
    }

    fun showDialogLoading(activity: Activity, onDismiss: () -> Unit) {
            val dialog = createKHud(activity, true)
        dialog.show()
        // If the activity is destroyed or finishing when the 700 ms delay ends, onDismiss is never
        // called.
        Handler(Looper.getMainLooper()).postDelayed({
            // Only dismiss while the activity is still alive
            if (!activity.isDestroyed && !activity.isFinishing) {
                dialog.dismiss()
                onDismiss()
            }
        }, 700)
    }

}
