package com.android.ntduc.wifihotspot.ui.component.dialog

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogNoConnectionBinding
import com.android.ntduc.wifihotspot.ui.base.BaseDialogFragment
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener

/**
 * Tells that there is no Wi-Fi connection. Its one action goes through NoConnectionClickListener to the
 * Wi-Fi settings; the close icon dismisses it.
 */
class NoConnectionDialog : BaseDialogFragment<DialogNoConnectionBinding>(
    R.layout.dialog_no_connection, 0.8f, cancelable = true
) {

    override fun addEvent() {
        super.addEvent()
        binding.btnConnect.setOnClickShrinkEffectListener(NoConnectionClickListener()::onClick)
        binding.imgClose.setOnClickShrinkEffectListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun onActionClick(v: View) {
            v.context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }
}
