/*
 * Shows a Wi-Fi network passed in as a scan result: its name, its optional password, a
 * signal-quality icon and label, and whether the device is connected to it. initView reads the
 * network from the fragment arguments into wifiScan. addObservers subscribes to the
 * activity-scoped WifiViewModel, and each wifiInfo update compares the connected SSID against
 * wifiScan to restyle the connect button. addEvent handles back navigation and the premium button,
 * and loadAds fills the native ad slot.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.scanqrresult

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedInfo
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.databinding.FragmentScanQrResultBinding
import com.android.ntduc.wifihotspot.ui.base.BaseFragment
import com.android.ntduc.wifihotspot.ui.base.BaseIAPActivity
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel
import com.android.ntduc.wifihotspot.utils.disable
import com.android.ntduc.wifihotspot.utils.enable
import com.android.ntduc.wifihotspot.utils.gone
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanQRResultFragment :
    Hilt_ScanQRResultFragment<FragmentScanQrResultBinding>(R.layout.fragment_scan_qr_result) {

    /**
     * Scoped to the activity, so the connection info is shared with any other fragment of that
     * activity using the same view model.
     */
    private val wifiVM: WifiViewModel by activityViewModels()

    /**
     * Assigned in initView and read by handleWifiInfo. An update that arrives before initView runs
     * would throw an uninitialized-property error.
     */
    private lateinit var wifiScan: WifiScan

    override fun initView() {
        super.initView()
        // Falls back to a default WifiScan when the "DATA" argument is missing. requireArguments
        // still throws if the fragment has no argument bundle at all.
        wifiScan = requireArguments().getParcelable("DATA") ?: WifiScan()
        binding.txtTitle.text = wifiScan.ssid
        binding.txtWifi.text = wifiScan.ssid
        // A null password hides the password icon, label and container instead of showing an empty
        // row.
        if (wifiScan.password == null) {
            binding.ic2.gone()
            binding.txt2.gone()
            binding.containerTxtPassword.gone()
        } else {
            binding.txtPassword.text = wifiScan.password
        }
        binding.icQuality.setImageResource(
            when {
                // The icon and the text label use different cut-offs. Quality 3 gets
                // ic_wifi_60dp_2 and "normal", quality 2 gets ic_wifi_60dp but still "normal", and
                // quality 4 or more gets the second icon with "strong".
                wifiScan.quality > 2 -> {
                    R.drawable.ic_wifi_60dp_2
                }
                else -> {
                    R.drawable.ic_wifi_60dp
                }
            }
        )

        if (wifiScan.quality >= 4) {
            binding.txtQuality.text = getString(R.string.strong)
            binding.txtQuality.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_quality_strong
                )
            )
        } else if (wifiScan.quality >= 2) {
            binding.txtQuality.text = getString(R.string.normal)
            binding.txtQuality.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_quality_normal
                )
            )
        } else {
            binding.txtQuality.text = getString(R.string.low)
            binding.txtQuality.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_quality_low
                )
            )
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.back.setOnClickShrinkEffectListener {
            findNavController().popBackStack()
        }

        // Shown only while PurchaseUtils reports that ads are not removed. Tapping it starts
        // BaseIAPActivity with the tapped view.
        binding.premium.isVisible = !PurchaseUtils.isRemoveAds()
        binding.premium.setOnClickShrinkEffectListener {
            BaseIAPActivity.start(requireActivity(), it)
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(wifiVM.wifiInfo, ::handleWifiInfo)
    }

    private fun handleWifiInfo(wifiConnectedInfo: WifiConnectedInfo) {
        // A connected SSID equal to the scanned one disables the button, and any other SSID
        // enables it. The background colors run opposite to the enabled state: the enable color
        // goes with the disabled button.
        when (wifiConnectedInfo.ssid) {
            wifiScan.ssid -> {
                binding.txtConnect.text = getString(R.string.connected)
                binding.connect.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.bg_btn_connect_enable
                    )
                )
                binding.connect.disable()
            }
            else -> {
                binding.txtConnect.text = getString(R.string.disconnected)
                binding.connect.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.bg_btn_connect_disable
                    )
                )
                binding.connect.enable()
            }
        }
    }

    override fun loadAds() {
        super.loadAds()
        // "N_QR" is the key this screen passes to AdsUtils for its native ad.
        AdsUtils.showNativeAds(
            requireActivity(),
            binding.nativeAds,
            "N_QR"
        )
    }
}
