/*
 * Shows the Wi-Fi the device is on and the devices found on it, both read from the activity-scoped
 * WifiViewModel. initView builds the adapter and the fixed texts. addEvent wires five buttons
 * through ConnectedDeviceClickListener to the companion handlers, and addObservers feeds wifiInfo
 * and listConnectedDevice into the two handlers. handleWifiInfo switches between the device panel
 * and an error panel that asks for whatever is missing for a connection, while
 * handleListConnectedDevice fills the list and the scanning row. The location buttons cast the
 * host to MainActivity, so the fragment must run inside one.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.connecteddevice

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedDevice
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedInfo
import com.android.ntduc.wifihotspot.databinding.FragmentConnectedDeviceBinding
import com.android.ntduc.wifihotspot.ui.base.BaseIAPActivity
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.main.home.connecteddevice.adapter.ConnectedDeviceAdapter
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel
import com.android.ntduc.wifihotspot.utils.LocationUtils
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.android.ntduc.wifihotspot.utils.gone
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.visible
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the devices that WifiViewModel's scan of the current /24 network found. Its buttons go
 * through ConnectedDeviceClickListener: 0 back, 1 premium, 2 location setting, 3 location
 * permission, 4 Wi-Fi settings.
 */
@AndroidEntryPoint
class ConnectedDeviceFragment :
    Hilt_ConnectedDeviceFragment<FragmentConnectedDeviceBinding>(R.layout.fragment_connected_device) {

    /**
     * Scoped to the activity, so this fragment reads the same WifiViewModel instance that the host
     * and other screens update.
     */
    private val wifiVM: WifiViewModel by activityViewModels()
    private lateinit var connectedDeviceAdapter: ConnectedDeviceAdapter

    override fun initView() {
        super.initView()
        // The adapter is lateinit and handleListConnectedDevice uses it, so it has to exist before
        // the first list is delivered.
        connectedDeviceAdapter = ConnectedDeviceAdapter(requireContext())
        binding.connectedDevice.rcv.apply {
            adapter = connectedDeviceAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The string's format placeholder is filled with the app name.
        binding.error.layoutWifiRequire.description.text =
            getString(R.string.s_can_scan_wifi_and_tethered_networks).format(getString(R.string.app_name))
        binding.premium.visibility = if (PurchaseUtils.isRemoveAds()) View.GONE else View.VISIBLE
    }

    override fun addEvent() {
        super.addEvent()
        binding.apply {
            // Each view's index in this list becomes the id handed to
            // ConnectedDeviceClickListener, so inserting or reordering a view changes what every
            // later button does.
            listOf(back, premium, error.layoutLocationAvailable.setting, error.layoutLocationPermission.grant, error.layoutWifiRequire.setting)
                .forEachIndexed { id, view ->
                    view.setOnClickShrinkEffectListener(ConnectedDeviceClickListener(this@ConnectedDeviceFragment, id)::onClick)
                }
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(wifiVM.wifiInfo, ::handleWifiInfo)
        observe(wifiVM.listConnectedDevice, ::handleListConnectedDevice)
    }

    // With no connection the first unmet need is shown: location on, location permission, Wi-Fi.
    private fun handleWifiInfo(wifi: WifiConnectedInfo) {
        // All three error layouts are hidden first so that, whichever branch follows, at most one
        // of them ends up visible.
        binding.error.apply {
            layoutLocationAvailable.root.gone(isAnimation = false)
            layoutLocationPermission.root.gone(isAnimation = false)
            layoutWifiRequire.root.gone(isAnimation = false)
            // A non-empty SSID means a connection exists: the device panel shows its name and IP,
            // and the method returns with the error panel hidden.
            if (wifi.ssid.isNotEmpty()) {
                root.gone(isAnimation = false)
                binding.connectedDevice.root.visible(isAnimation = false)
                binding.connectedDevice.nameWifi.text = wifi.ssid
                binding.connectedDevice.addressWifi.text = wifi.ip
                return
            }
            binding.connectedDevice.root.gone(isAnimation = false)
            root.visible(isAnimation = false)
            // The conditions are tried in order, so with location off and the permission also
            // missing only the location-off layout appears; the Wi-Fi layout shows only when both
            // location checks pass.
            when {
                !LocationUtils.isEnabled(requireContext()) -> layoutLocationAvailable.root.visible(isAnimation = false)
                !LocationUtils.allPermissionsLocationGranted(requireContext()) -> layoutLocationPermission.root.visible(isAnimation = false)
                else -> layoutWifiRequire.root.visible(isAnimation = false)
            }
        }
    }

    // The scanning row stays until the first device is found.
    private fun handleListConnectedDevice(list: List<WifiConnectedDevice>) {
        connectedDeviceAdapter.submitList(list)
        if (list.isEmpty()) {
            binding.connectedDevice.connecting.visible(isAnimation = false)
        } else {
            binding.connectedDevice.connecting.gone(isAnimation = false)
        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: ConnectedDeviceFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic
        fun onPremiumClick(fragment: ConnectedDeviceFragment, view: View) {
            BaseIAPActivity.start(fragment.requireActivity())
        }

        /**
         * The host must be MainActivity; any other host makes this cast throw.
         */
        @JvmStatic
        fun onLocationSettingClick(fragment: ConnectedDeviceFragment, view: View) {
            (fragment.requireActivity() as MainActivity).requestLocation()
        }

        @JvmStatic
        fun onLocationPermissionClick(fragment: ConnectedDeviceFragment, view: View) {
            (fragment.requireActivity() as MainActivity).requestPermissionsLocation()
        }

        @JvmStatic
        fun onWifiSettingsClick(fragment: ConnectedDeviceFragment, view: View) {
            // Opens the system Wi-Fi settings screen so the user can join a network.
            fragment.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }
}
