/*
 * Overlay permission prompt on PermissionDialog: the setting button runs the setOnSettingListener
 * callback and then closes the dialog, while cancel only closes it.
 */
package com.android.ntduc.wifihotspot.ui.component.dialog

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogOverlayPermissionBinding

class OverlayPermissionDialog : PermissionDialog<DialogOverlayPermissionBinding>(R.layout.dialog_overlay_permission) {

    override val actionView get() = binding.setting
    override val cancelView get() = binding.cancel

    fun setOnSettingListener(listener: () -> Unit) {
        onActionListener = listener
    }
}
