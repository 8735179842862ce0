/*
 * Shows nearby Wi-Fi networks in two phases. The first non-empty scan result plays a timed
 * "scanning" animation that reveals SSIDs one by one, and later results then refresh a
 * RecyclerView list. An empty result shows either an empty state or a location error, depending on
 * whether location is enabled and permitted. The nullable isScanning flag decides which phase
 * handles each result. Tapping a network sets wifiConnect, asking for a password first when
 * needed, then calls the inherited connectWifi.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.wifilist

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.constant.user.NextAction
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedInfo
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.databinding.FragmentWifiListBinding
import com.android.ntduc.wifihotspot.ui.base.BaseConnectWifiFragment
import com.android.ntduc.wifihotspot.ui.base.BaseIAPActivity
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.main.home.wifilist.adapter.WifiListAdapter
import com.android.ntduc.wifihotspot.ui.component.main.home.wifilist.dialog.PasswordWifiDialog
import com.android.ntduc.wifihotspot.utils.LocationUtils
import com.android.ntduc.wifihotspot.utils.WifiUtils
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.ads.showBannerAds
import com.android.ntduc.wifihotspot.utils.ads.showNativeAds
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.android.ntduc.wifihotspot.utils.gone
import com.android.ntduc.wifihotspot.utils.invisible
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.visible
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class WifiListFragment : Hilt_WifiListFragment<FragmentWifiListBinding>(
    R.layout.fragment_wifi_list, BaseConnectWifiFragment.TYPE.WIFI_LIST
) {

    /**
     * This is the list handed to the adapter in initView. showListWifi refills it in place and
     * then calls notifyDataSetChanged, so submitList is never called again.
     */
    private val listWifi = ArrayList<WifiScan>()
    private lateinit var wifiListAdapter: WifiListAdapter
    /**
     * Holds the scanning-animation coroutine. It is cancelled when an empty result arrives or a
     * new animation starts, so two animations never write to the same views.
     */
    private var jobScanning: Job? = null

    override fun initView() {
        super.initView()
        // addEvent and showListWifi use this lateinit adapter, so initView must run before them or
        // they throw.
        wifiListAdapter = WifiListAdapter(requireContext())
        wifiListAdapter.submitList(listWifi)
        binding.scanned.rcv.apply {
            adapter = wifiListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun initData() {
        // The next call casts the host to MainActivity, so this fragment can only live inside that
        // activity.
        super.initData()
        (requireActivity() as MainActivity).getListWifi()
    }

    override fun loadAds() {
        super.loadAds()
        banner = showBannerAds("B_Wifilist", binding.bannerAds)
        // The banner starts hidden and is revealed only once the scanned list fades in, in
        // showListWifi.
        binding.bannerAds.gone(isAnimation = false)
        native = showNativeAds("N_Wifilist", binding.nativeAds)
    }

    override fun addEvent() {
        super.addEvent()
        binding.apply {
            back.setOnClickShrinkEffectListener {
                findNavController().popBackStack()
            }
            error.apply {
                layoutLocationAvailable.setting.setOnClickShrinkEffectListener {
                    (requireActivity() as MainActivity).requestLocation(isShowDialog = false)
                }
                layoutLocationPermission.grant.setOnClickShrinkEffectListener {
                    (requireActivity() as MainActivity).requestPermissionsLocation(isShowDialog = false)
                }
            }
            premium.apply {
                // The premium button's visibility is read once here and is not updated while the
                // fragment is open.
                visibility = if (PurchaseUtils.isRemoveAds()) View.GONE else View.VISIBLE
                setOnClickShrinkEffectListener {
                    BaseIAPActivity.start(requireActivity())
                }
            }
        }
        wifiListAdapter.setOnClickListener { wifi ->
            logFirebaseEvent("Wifi_list_click_wifi")
            // Reset before every attempt, whatever branch follows.
            WifiUtils.isConnectExistingConfig = false
            // A saved network connects directly. A secured network with no password opens the
            // dialog. Anything else, such as an open network or one with a password already set,
            // connects as is. copy() keeps wifiConnect separate from the adapter's item.
            when {
                wifi.existingConfiguration -> {
                    wifiConnect = wifi.copy()
                    connectWifi()
                }
                wifi.securityType != null && wifi.password == null -> {
                    val dialog = PasswordWifiDialog.newInstance(wifi.ssid)
                    // Runs only when the user confirms in the dialog, and the entered text becomes
                    // the password.
                    dialog.setOnConnectListener {
                        wifiConnect = wifi.copy(password = it)
                        connectWifi()
                    }
                    dialog.show(childFragmentManager, "PasswordWifiDialog")
                }
                else -> {
                    wifiConnect = wifi.copy()
                    connectWifi()
                }
            }
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Scan results, connection state and pending actions all arrive through these observers.
        observe(wifiVM.listScan, ::handleListWifiScanned)
        observe(wifiVM.wifiInfo, ::handleWifiInfo)
        observe(wifiVM.wifiConnecting, ::handleWifiConnecting)
        observe(actionVM.nextAction, ::handlerNextAction)
    }

    /**
     * isScanning has three states: null means no animation yet, true means the animation is
     * running and results are ignored, false means the list is shown and each result refreshes it.
     * For example, a first list of 5 networks sets true, and later results are dropped until about
     * 2.8 s later, when the animation shows the list captured at its start.
     */
    private fun handleListWifiScanned(listWifi: List<WifiScan>) {
        if (listWifi.isEmpty()) {
            jobScanning?.cancel()
            // Back to null, so the next non-empty result replays the animation.
            isScanning = null
            binding.apply {
                scanning.root.gone(isAnimation = false)
                scanned.root.gone(isAnimation = false)
                // If location is off, the location-settings layout shows. If location is on but
                // permissions are missing, the permission layout shows. If both are fine, only the
                // empty state shows.
                if (LocationUtils.isEnabled(requireContext())) {
                    if (LocationUtils.allPermissionsLocationGranted(requireContext())) {
                        empty.root.visible(isAnimation = false)
                        error.root.gone(isAnimation = false)
                    } else {
                        empty.root.gone(isAnimation = false)
                        error.root.visible(isAnimation = false)
                        error.layoutLocationPermission.root.visible(isAnimation = false)
                        error.layoutLocationAvailable.root.gone(isAnimation = false)
                    }
                } else {
                    empty.root.gone(isAnimation = false)
                    error.root.visible(isAnimation = false)
                    error.layoutLocationPermission.root.gone(isAnimation = false)
                    error.layoutLocationAvailable.root.visible(isAnimation = false)
                }
            }
            return
        }
        if (isScanning == null) {
            isScanning = true
            showScanning(listWifi)
        }
        if (isScanning == false) {
            showListWifi(listWifi)
        }
    }

    private fun handleWifiConnecting(wifi: WifiScan) {
        wifiListAdapter.setWifiConnecting(wifi)
    }

    private fun handleWifiInfo(wifi: WifiConnectedInfo) {
        wifiListAdapter.setWifiConnected(wifi)
        // A non-empty SSID means a network is connected. An empty WifiScan is then passed to clear
        // the adapter's "connecting" marker.
        if (wifi.ssid.isNotEmpty()) {
            wifiListAdapter.setWifiConnecting(WifiScan())
        }
    }

    var isScanning: Boolean? = null

    private fun handlerNextAction(nextAction: NextAction) {
        when (nextAction) {
            NextAction.TO_CONNECT_WIFI -> {
                // Cleared before connecting, so a re-delivered action does not start a second
                // connection.
                actionVM.resetNextAction()
                connectWifi()
            }
            else -> {}
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showListWifi(listWifi: List<WifiScan>) {
        // Replaces the backing list's contents rather than the instance, because the adapter holds
        // this same object.
        this.listWifi.clear()
        this.listWifi.addAll(listWifi)
        wifiListAdapter.notifyDataSetChanged()
        binding.apply {
            // The trailing lambda shows the banner ad along with the scanned list.
            scanned.root.visible(100, true) {
                bannerAds.visible(isAnimation = false)
            }
            empty.root.gone(isAnimation = false)
            scanning.root.gone(isAnimation = false)
        }
    }

    private fun showScanning(listWifi: List<WifiScan>) {
        // Stops any animation still running before the placeholder views are reset.
        jobScanning?.cancel()
        binding.apply {
            scanning.apply {
                root.visible(isAnimation = false)
                wifi1.root.gone()
                wifi2.root.gone()
                wifi3.root.gone()
                wifi4.root.gone()
                itemWifi1.invisible()
                itemWifi2.invisible()
                txtScanning.text = getString(R.string.scanning)
                txtScanning.visible()
                scanCompleted.gone()
            }
            empty.root.gone(isAnimation = false)
            error.root.gone(isAnimation = false)
            scanned.root.gone(isAnimation = false)
        }

        // Timing runs off the main thread, but every view change switches to Main. Each network
        // adds 300 ms.
        jobScanning = lifecycleScope.launch(context = Dispatchers.IO) {
            listWifi.forEachIndexed { index, wifiScan ->
                delay(300)
                withContext(Dispatchers.Main) {
                    binding.scanning.apply {
                        // Four placeholder rows are reused in rotation by index modulo 4. For
                        // example, index 5 fills wifi2 and index 7 fills wifi4.
                        when (index % 4) {
                            0 -> {
                                wifi1.apply {
                                    title.text = wifiScan.ssid
                                    root.visible()
                                }
                            }
                            1 -> {
                                wifi2.apply {
                                    title.text = wifiScan.ssid
                                    root.visible()
                                }
                            }
                            2 -> {
                                wifi3.apply {
                                    title.text = wifiScan.ssid
                                    root.visible()
                                }
                            }
                            else -> {
                                wifi4.apply {
                                    title.text = wifiScan.ssid
                                    root.visible()
                                }
                            }
                        }
                        // This two-row ticker shows the current SSID in itemWifi2. From the second
                        // network on, itemWifi1 shows the previous SSID at half opacity.
                        if (index == 0) {
                            titleWifi2.text = wifiScan.ssid
                            itemWifi2.visible()
                        } else {
                            titleWifi1.text = listWifi[index - 1].ssid
                            itemWifi1.visible()
                            itemWifi1.alpha = 0.5f
                            titleWifi2.text = wifiScan.ssid
                        }
                        // The count is one-based, so the third network reads as 3 found.
                        txtScanning.text = getString(R.string.s_wi_fi_found).format(index + 1)
                    }
                }
            }
            delay(300)
            withContext(Dispatchers.Main) {
                logFirebaseEvent("Wifi_list_scan_done")
                binding.scanning.apply {
                    txtScanning.gone(isAnimation = false)
                    // Reports the total size of the list captured when the animation started.
                    txtNumberScanCompleted.text = getString(R.string.s_wi_fi_networks_detected).format(listWifi.size)
                    scanCompleted.visible(isAnimation = false)
                }
            }
            delay(1000)
            withContext(Dispatchers.Main) {
                // Set before showListWifi, so any later scan result goes straight to the list
                // instead of being ignored.
                isScanning = false
                showListWifi(listWifi)
            }
        }
    }
}
