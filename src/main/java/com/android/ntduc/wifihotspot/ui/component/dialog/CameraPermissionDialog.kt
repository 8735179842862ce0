/*
 * Camera permission prompt built on PermissionDialog: allow runs the listener given to
 * setOnAllowListener and then closes the dialog, while cancel only closes it.
 */
package com.android.ntduc.wifihotspot.ui.component.dialog

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogCameraPermissionBinding

class CameraPermissionDialog : PermissionDialog<DialogCameraPermissionBinding>(R.layout.dialog_camera_permission) {

    override val actionView get() = binding.allow
    override val cancelView get() = binding.cancel

    fun setOnAllowListener(listener: () -> Unit) {
        onActionListener = listener
    }
}
