/*
 * Dialog at 80% of the screen width that Back or an outside touch can close; the setting button
 * runs the caller's callback and then closes the dialog, while cancel only closes it.
 */
package com.android.ntduc.wifihotspot.ui.component.dialog

import android.view.View
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogChangeWifiPermissionBinding
import com.android.ntduc.wifihotspot.ui.base.BaseDialogFragment
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener

/**
 * Its buttons go through ChangeWifiPermissionClickListener: 0 is the primary (setting) button,
 * any other id the secondary (cancel) one.
 */
class ChangeWifiPermissionDialog : BaseDialogFragment<DialogChangeWifiPermissionBinding>(
    R.layout.dialog_change_wifi_permission, 0.8f, cancelable = true
) {

    /**
     * Stays null until setOnSettingListener is called; before that, a setting click only closes
     * the dialog.
     */
    private var onSettingListener: (() -> Unit)? = null

    override fun addEvent() {
        super.addEvent()
        // Each button gets its own listener object that holds this dialog and an id.
        binding.setting.setOnClickShrinkEffectListener(ChangeWifiPermissionClickListener(this, 0)::onClick)
        binding.cancel.setOnClickShrinkEffectListener(ChangeWifiPermissionClickListener(this, 1)::onClick)
    }

    fun setOnSettingListener(listener: () -> Unit) {
        onSettingListener = listener
    }

    companion object {
        @JvmStatic
        fun onPrimaryButtonClick(dialog: ChangeWifiPermissionDialog, v: View) {
            // Runs the callback before dismissing, and dismisses even when no callback was set;
            // the v argument is not read.
            dialog.onSettingListener?.invoke()
            dialog.dismiss()
        }

        @JvmStatic
        fun onSecondaryButtonClick(dialog: ChangeWifiPermissionDialog, v: View) {
            dialog.dismiss()
        }
    }
}
