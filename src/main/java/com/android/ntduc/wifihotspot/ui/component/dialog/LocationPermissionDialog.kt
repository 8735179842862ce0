/*
 * Location permission prompt on PermissionDialog: grant runs the callback from setOnGrantListener
 * and then closes the dialog, while cancel only closes it.
 */
package com.android.ntduc.wifihotspot.ui.component.dialog

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogLocationPermissionBinding

class LocationPermissionDialog : PermissionDialog<DialogLocationPermissionBinding>(R.layout.dialog_location_permission) {

    override val actionView get() = binding.grant
    override val cancelView get() = binding.cancel

    fun setOnGrantListener(listener: () -> Unit) {
        onActionListener = listener
    }
}
