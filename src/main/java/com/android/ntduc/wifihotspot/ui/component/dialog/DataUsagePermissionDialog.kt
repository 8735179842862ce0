/*
 * Data usage prompt on PermissionDialog: the grant button runs the setOnGrantListener callback and
 * then closes the dialog, while cancel only closes it.
 */
package com.android.ntduc.wifihotspot.ui.component.dialog

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogDataUsagePermissionBinding

class DataUsagePermissionDialog : PermissionDialog<DialogDataUsagePermissionBinding>(R.layout.dialog_data_usage_permission) {

    override val actionView get() = binding.grant
    override val cancelView get() = binding.cancel

    fun setOnGrantListener(listener: () -> Unit) {
        onActionListener = listener
    }
}
