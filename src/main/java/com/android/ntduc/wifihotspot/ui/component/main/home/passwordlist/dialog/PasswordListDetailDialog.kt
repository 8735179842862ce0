/*
 * Shows the details of one scanned Wi‑Fi network handed in through the fragment arguments: its
 * name, password, a signal-quality icon and label, plus copy and connect buttons. initView reads
 * the argument into wifiScan and fills the views from it. handleWifiInfo then compares the
 * activity-scoped view model's connected network with that scan to switch the connect button
 * between a disabled "connected" state and an enabled "connect" state. Copy puts the password on
 * the clipboard and shows a toast. Connect hands control to the caller's onConnectListener and
 * then closes the dialog.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.dialog

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedInfo
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.databinding.DialogPasswordListDetailBinding
import com.android.ntduc.wifihotspot.ui.base.BaseDialogFragment
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel
import com.android.ntduc.wifihotspot.utils.disable
import com.android.ntduc.wifihotspot.utils.enable
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.android.ntduc.wifihotspot.utils.context.copyToClipboard
import com.android.ntduc.wifihotspot.utils.toast.shortToast

class PasswordListDetailDialog :
    BaseDialogFragment<DialogPasswordListDetailBinding>(R.layout.dialog_password_list_detail, 0.8f, 0.0f, true) {

    // Add Event
    private lateinit var wifiScan: WifiScan
    /**
     * Held only in memory and not in the arguments bundle; when it is null, pressing connect just
     * dismisses the dialog.
     */
    var onConnectListener: (() -> Unit)? = null
    override fun addEvent() {
        super.addEvent()
        binding.copyPassword.setOnClickShrinkEffectListener {
            // Reads wifiScan, which initView assigns, so this handler depends on initView having
            // run before a click.
            requireContext().copyToClipboard(wifiScan.password.toString())
            shortToast(String.format(getString(R.string.copied_s), wifiScan.password.toString()))
        }
        binding.connect.setOnClickShrinkEffectListener {
            onConnectListener?.invoke()
            dismiss()
        }
    }


    // Add Observers
    private val wifiVM: WifiViewModel by activityViewModels()
    override fun addObservers() {
        super.addObservers()
        observe(wifiVM.wifiInfo, ::handleWifiInfo)
    }

    // Init View
    override fun initView() {
        super.initView()
        // A missing argument falls back to a default WifiScan(), so the lateinit field is always
        // assigned here rather than left unset.
        wifiScan = requireArguments().getParcelable<WifiScan>(DATA) ?: WifiScan()
        binding.txtTitle.text = wifiScan.ssid
        binding.txtWifi.text = wifiScan.ssid
        binding.txtPassword.text = wifiScan.password
        // The icon threshold differs from the label thresholds below: quality 2 gets the first
        // icon with a "normal" label, while quality 3 gets the second icon with the same label.
        binding.icQuality.setImageResource(if (wifiScan.quality > 2) R.drawable.ic_wifi_60dp_2 else R.drawable.ic_wifi_60dp)
        // Bands are 4 and up for strong, 2–3 for normal and below 2 for low; for example, quality
        // 3 fails the first test and passes the second, so it shows normal.
        if (wifiScan.quality >= 4) {
            binding.txtQuality.text = getString(R.string.strong)
            binding.txtQuality.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.text_color_quality_strong
                )
            )
        } else if (wifiScan.quality >= 2) {
            binding.txtQuality.text = getString(R.string.normal)
            binding.txtQuality.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.text_color_quality_normal
                )
            )
        } else {
            binding.txtQuality.text = getString(R.string.low)
            binding.txtQuality.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.text_color_quality_low
                )
            )
        }
    }

    // Handle Observers
    private fun handleWifiInfo(wifiConnectedInfo: WifiConnectedInfo) {
        // Exact string equality on the ssid; a match greys out and disables the button so the
        // current network cannot be connected again.
        if (wifiConnectedInfo.ssid == wifiScan.ssid) {
            binding.txtConnect.text = getString(R.string.connected)
            binding.connect.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.bg_btn_connect_disable
                )
            )
            binding.connect.disable()
        } else {
            binding.txtConnect.text = getString(R.string.connect)
            binding.connect.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.bg_btn_connect_enable
                )
            )
            binding.connect.enable()
        }
    }

    companion object {
        private const val DATA = "DATA"
        /**
         * Stores the scan under DATA so that initView can read it back, including after the
         * framework recreates the fragment from its arguments.
         */
        fun newInstance(wifiScan: WifiScan): PasswordListDetailDialog {
            val args = Bundle().apply {
                putParcelable(DATA, wifiScan)
            }
            return PasswordListDetailDialog().apply {
                arguments = args
            }
        }
    }
}
