/*
 * Shows details of the Wi-Fi network the device is connected to, read from the wifiInfo value of a
 * WifiViewModel shared with the host activity. Each WifiConnectedInfo it receives either fills the
 * info panel or, when its ssid is empty, shows a location, permission or no-connection layout,
 * depending on which check fails first. Tapping the start view fades it out, shows a searching
 * animation and starts a main-thread Runnable that counts progress to 100, one step every 100 ms,
 * then switches to a completion animation. addEvent posts whatever progressFinding holds at tap
 * time, so initProgressFinding must replace the empty default before then.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.wifiinfo

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedInfo
import com.android.ntduc.wifihotspot.databinding.FragmentWifiInfoBinding
import com.android.ntduc.wifihotspot.ui.base.BaseIAPActivity
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel
import com.android.ntduc.wifihotspot.utils.LocationUtils
import com.android.ntduc.wifihotspot.utils.WifiUtils
import com.android.ntduc.wifihotspot.utils.ads.showBannerAds
import com.android.ntduc.wifihotspot.utils.ads.showNativeAds
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.android.ntduc.wifihotspot.utils.gone
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.visible
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WifiInfoFragment :
    Hilt_WifiInfoFragment<FragmentWifiInfoBinding>(R.layout.fragment_wifi_info) {

    /**
     * Scoped to the activity, so this fragment reads the same wifiInfo state as the activity and
     * its other fragments.
     */
    private val wifiVM: WifiViewModel by activityViewModels()

    /**
     * Counts from 0 to 100, one step per tick. It is never reset in this class.
     */
    private var progress = 0
    val handler = Handler(Looper.getMainLooper())
    /**
     * At 100 ms per step, 100 steps take about 10 seconds before the completion animation starts.
     */
    private val timeIntervalProgress = 100L
    /**
     * An empty Runnable until initProgressFinding assigns the real ticking Runnable.
     */
    private var progressFinding: Runnable = Runnable { }

    override fun initView() {
        super.initView()

        // Error layout
        binding.error.layoutWifiRequire.description.setText(
            getString(R.string.s_can_scan_wifi_and_tethered_networks).format(getString(R.string.app_name))
        )

        initProgressFinding()
    }

    override fun addEvent() {
        super.addEvent()

        // Back
        binding.back.setOnClickShrinkEffectListener {
            findNavController().popBackStack()
        }

        // Error layout
        binding.error.layoutLocationAvailable.setting.setOnClickShrinkEffectListener {
            (requireActivity() as MainActivity).requestLocation()
        }
        binding.error.layoutLocationPermission.grant.setOnClickShrinkEffectListener {
            (requireActivity() as MainActivity).requestPermissionsLocation()
        }
        binding.error.layoutWifiRequire.setting.setOnClickShrinkEffectListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        // Premium
        binding.premium.apply {
            // Hidden when ads have been removed through a purchase, so the upgrade entry only
            // shows to users who have not bought it.
            visibility = if (PurchaseUtils.isRemoveAds()) View.GONE else View.VISIBLE
            setOnClickShrinkEffectListener {
                BaseIAPActivity.start(requireActivity())
            }
        }

        // Start view
        binding.startView.setOnClickShrinkEffectListener {
            // The first progress tick is posted only after both 250 ms fades finish, so the
            // counter starts once the searching layout is on screen.
            binding.startView.gone(250L, onGone = {
                binding.searchingInfoWifiLayout.visible(250L, onVisible = {
                    binding.animSearchingWifi.playAnimation()
                    binding.animStartView.cancelAnimation()
                    handler.postDelayed(progressFinding, timeIntervalProgress)
                })
            })
        }
    }

    override fun addObservers() {
        super.addObservers()

        // Calls handlerWifiInfo with each value the view model emits.
        observe(wifiVM.wifiInfo, ::handlerWifiInfo)
    }

    override fun loadAds() {
        super.loadAds()

        native = showNativeAds(
            "N_WifiInfo",
            binding.containerNativeAds,
        )
        banner = showBannerAds(
            "B_WifiInfo",
            binding.bannerAds,
        )
    }

    override fun onDestroyView() {
        // The search ticks touch the binding, so they stop with the view.
        handler.removeCallbacks(progressFinding)
        super.onDestroyView()
    }

    /**
     * Supplies the connect label for the no-connection dialog defined in the base class.
     */
    override fun returnContentOfNoConnectionDialog(): String {
        return requireContext().getString(R.string.connect)
    }

    private fun handlerWifiInfo(wifiConnectedInfo: WifiConnectedInfo) {
        if (wifiConnectedInfo.ssid.isEmpty()) {
            binding.wifiInfo.root.gone()
            binding.noConnectionLayout.root.gone()
            binding.error.apply {
                root.visible()
                layoutLocationAvailable.root.gone()
                layoutLocationPermission.root.gone()
                layoutWifiRequire.root.gone()

                // location available
                if (!LocationUtils.isEnabled(requireContext())) {
                    layoutLocationAvailable.root.visible()
                    return
                }

                // location permission
                if (!LocationUtils.allPermissionsLocationGranted(requireContext())) {
                    layoutLocationPermission.root.visible()
                    return
                }

                // connection wifi require
                if (!WifiUtils.isConnectedWifi(requireContext())) {
                    // This layout sits outside the error group, so the error root stays visible
                    // while all three of its child layouts are hidden.
                    binding.noConnectionLayout.root.visible()
                    return
                }
            }

            // If all three checks pass but the ssid is still empty, the error root stays visible
            // with every child layout hidden.
            return
        }

        binding.error.root.gone()
        binding.noConnectionLayout.root.gone()
        binding.wifiInfo.apply {
            txtWifiName.setText(wifiConnectedInfo.ssid)
            txtStatus.setText(getString(R.string.connected))
            txtIpAddress.setText(wifiConnectedInfo.ip)
            txtServerAddress.setText(wifiConnectedInfo.serverAddress)
            txtDns1.setText(wifiConnectedInfo.dns1)
            txtDns2.setText(wifiConnectedInfo.dns2)
            txtBssid.setText(wifiConnectedInfo.bssid)
            txtLinkSpeed.setText(wifiConnectedInfo.speed)
            txtLevels.setText(wifiConnectedInfo.level)
            txtChannelWidth.setText(wifiConnectedInfo.channelWidth)
            txtFrequency.setText(wifiConnectedInfo.frequency)

            this.root.visible()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initProgressFinding() {
        progressFinding = Runnable {
            // Reached on the run after the 100th step. That run shows the completion animation and
            // posts no further tick.
            if (progress >= 100) {
                binding.searchingInfoWifiLayout.gone(250L, onGone = {
                    binding.animFindWifiComplete.visible(250L, onVisible = {
                        binding.animSearchingWifi.cancelAnimation()
                        binding.animFindWifiComplete.playAnimation()
                        binding.wifiInfo.txtTitle.gone(250L)
                    })
                })
                handler.removeCallbacks(progressFinding)
                return@Runnable
            }

            // At step 80 the card is filled from the current view-model value. If that value is
            // null, toString writes the text "null".
            if (progress == 80) {
                binding.txtSignalWifi.setText(wifiVM.wifiInfo.value?.ssid.toString())
                binding.txtIpWifi.setText(wifiVM.wifiInfo.value?.ip.toString())
            }

            // The counter goes up before it is shown, so the first tick shows "1 %" and the
            // hundredth shows "100 %".
            progress += 1
            binding.txtProgressSearching.setText("$progress %")
            handler.postDelayed(progressFinding, timeIntervalProgress)

        }
    }
}
