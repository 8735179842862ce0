/*
 * Notification permission prompt on PermissionDialog: the allow button runs the setOnGrantListener
 * callback and closes the dialog, while cancel only closes it.
 */
package com.android.ntduc.wifihotspot.ui.component.dialog

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogNotificationPermissionBinding

class NotificationPermissionDialog : PermissionDialog<DialogNotificationPermissionBinding>(R.layout.dialog_notification_permission) {

    override val actionView get() = binding.allow
    override val cancelView get() = binding.cancel

    fun setOnGrantListener(listener: () -> Unit) {
        onActionListener = listener
    }
}
