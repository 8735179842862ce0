/*
 * Builds, posts and cancels one ongoing app notification under a fixed id, and reports whether the
 * notification permission is held. On Android 8 and later, createNotification first creates the
 * channel. It then wraps a launch of SplashActivity in a PendingIntent and builds the
 * notification. It posts the notification only when POST_NOTIFICATIONS is granted, but returns it
 * either way. cancelNotification removes the notification through the same ID_NOTIFICATION, so the
 * two calls act on a single slot.
 */
package com.android.ntduc.wifihotspot.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.ui.component.splash.SplashActivity

object NotificationUtils {
    /**
     * Shared by notify and cancel, so a new createNotification call replaces the shown
     * notification and cancelNotification removes it.
     */
    const val ID_NOTIFICATION = 20231124
    /**
     * A fixed request code means every call asks the system for the same PendingIntent slot rather
     * than a new one.
     */
    private const val requestCode = 24122024

    // The runtime notification permission only exists from Android 13 on
    val REQUIRED_NOTIFICATION_PERMISSION: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            emptyArray()
        }

    fun allPermissionsNotificationGranted(context: Context): Boolean {
        // Below Android 13 there is no runtime notification permission to check, so the method
        // returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true
        } else {
            // Returns false on the first permission not granted; with an empty list the loop is
            // skipped and the result is true.
            for (permission in REQUIRED_NOTIFICATION_PERMISSION) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    fun cancelNotification(context: Context) {
        with(NotificationManagerCompat.from(context)) {
            cancel(ID_NOTIFICATION)
        }
    }

    fun createNotification(context: Context, title: String?, text: String?): Notification {
        // Channels exist only from Android 8; creating a channel that already exists does not
        // duplicate it, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    context.getString(R.string.default_notification_channel_id),
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        // With NEW_TASK and CLEAR_TASK together, a tap clears the app's current task and starts
        // again at SplashActivity.
        val mIntent = Intent(context, SplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

        }

        // Android 12 and later require a mutability flag; immutable is enough because nothing
        // fills in the intent later.
        val contentIntent = PendingIntent.getActivity(
            context,
            requestCode,
            mIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id must match the one created above, or on Android 8 and later the
        // notification has no channel to post to.
        val builder = NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(contentIntent)

        if (title != null) {
            builder.setContentTitle(title)
        }

        // BigTextStyle lets long text expand beyond the single collapsed line.
        if (text != null) {
            builder.setContentText(text)
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        }

        builder.apply {
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // Ongoing with no auto-cancel keeps the notification after a tap and prevents swiping
            // it away; cancelNotification is what removes it.
            setAutoCancel(false)
            setOngoing(true)
        }

        val notification = builder.build()

        // Posting is skipped without the permission, yet the built notification is still returned
        // to the caller.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(ID_NOTIFICATION, notification)
        }

        return notification
    }
}
