/*
 * Shows a cancelable dialog whose settings button opens the system Wi-Fi settings screen and then
 * closes the dialog.
 */
package com.android.ntduc.wifihotspot.ui.component.main.dialog

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogNetworkNotAvaiableBinding
import com.android.ntduc.wifihotspot.ui.base.BaseDialogFragment
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener

class NetworkNotAvailableDialog :
    BaseDialogFragment<DialogNetworkNotAvaiableBinding>(
        R.layout.dialog_network_not_avaiable,
        0.8f,
        cancelable = true
    ) {
    override fun addEvent() {
        super.addEvent()
        // Each tap on the settings button goes through the shrink-effect click listener.
        binding.setting.setOnClickShrinkEffectListener { openWifiSettings(it) }
    }

    private fun openWifiSettings(view: View) {
        // Uses the standard Settings action, so the platform picks the Wi-Fi settings screen.
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        // Dismissing right after the launch means the dialog is already gone when the user returns
        // from settings.
        dismiss()
    }
}
