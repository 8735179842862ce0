/*
 * Shows the scanned networks with an inserted ad row and routes row taps either to connecting or
 * to the password dialogs. initView creates the adapter and initData asks MainActivity for the
 * list. addObservers feeds wifiVM.listScan into handleListWifiScanned and wifiVM.wifiInfo into the
 * adapter's setWifiConnected. Taps from a row or from the detail dialog both go through connect,
 * which fills wifiConnect before connectWifi runs; a TO_CONNECT_WIFI next action calls connectWifi
 * directly without setting wifiConnect.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.constant.user.NextAction
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.databinding.FragmentPasswordListBinding
import com.android.ntduc.wifihotspot.ui.base.BaseConnectWifiFragment
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.adapter.PasswordListAdapter
import com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.dialog.PasswordListDetailDialog
import com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.dialog.PasswordListSaveDialog
import com.android.ntduc.wifihotspot.utils.WifiUtils
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.android.ntduc.wifihotspot.utils.gone
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.visible
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The scanned networks with their saved passwords. A secured network with a saved password opens
 * the detail dialog (copy, connect); one without asks for a password to save. Open networks
 * connect directly.
 */
@AndroidEntryPoint
class PasswordListFragment : Hilt_PasswordListFragment<FragmentPasswordListBinding>(
    R.layout.fragment_password_list, BaseConnectWifiFragment.TYPE.PASSWORD_LIST
) {

    /**
     * Set in initView. addEvent and addObservers read it, so initView must run before either of
     * them.
     */
    private lateinit var passwordListAdapter: PasswordListAdapter

    override fun initView() {
        super.initView()
        // Ad rows cast the adapter's context to an Activity.
        passwordListAdapter = PasswordListAdapter(requireActivity())
        binding.scanned.rcv.apply {
            adapter = passwordListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * The cast throws ClassCastException if the host is not MainActivity. The list is rendered
     * only when wifiVM.listScan emits.
     */
    override fun initData() {
        super.initData()
        (requireActivity() as MainActivity).getListWifi()
    }

    override fun addEvent() {
        super.addEvent()
        binding.back.setOnClickShrinkEffectListener {
            findNavController().popBackStack()
        }
        passwordListAdapter.setOnConnectListener { wifi -> connect(wifi) }
        // A null password means none is saved for this network, so the save dialog opens;
        // otherwise the detail dialog shows the saved one.
        passwordListAdapter.setOnShowPasswordListener { wifi ->
            if (wifi.password == null) {
                val dialog = PasswordListSaveDialog()
                // The safe cast skips the refresh if the fragment is no longer attached when
                // saving finishes.
                dialog.setOnSaveListener { password ->
                    // The list is read again so the row carries the saved password.
                    wifiVM.save(wifi.ssid, password) { (activity as? MainActivity)?.getListWifi() }
                }
                dialog.show(childFragmentManager, "PasswordListSaveDialog")
            } else {
                val dialog = PasswordListDetailDialog.newInstance(wifi)
                dialog.onConnectListener = { connect(wifi) }
                dialog.show(childFragmentManager, "PasswordListDetailDialog")
            }
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(wifiVM.listScan, ::handleListWifiScanned)
        observe(wifiVM.wifiInfo) { passwordListAdapter.setWifiConnected(it) }
        // The action is reset before connecting, so observing it again with the same value does
        // not start a second connection.
        observe(actionVM.nextAction) {
            if (it == NextAction.TO_CONNECT_WIFI) {
                actionVM.resetNextAction()
                connectWifi()
            }
        }
    }

    private fun connect(wifi: WifiScan) {
        WifiUtils.isConnectExistingConfig = false
        // A copy, so the pending connection holds its own object apart from the adapter's row.
        wifiConnect = wifi.copy()
        connectWifi()
    }

    // Without purchase, an ad row follows the first network.
    private fun handleListWifiScanned(list: List<WifiScan>) {
        // An empty list swaps the list view for the empty view, without animation.
        if (list.isEmpty()) {
            binding.scanned.root.gone(isAnimation = false)
            binding.empty.root.visible(isAnimation = false)
        } else {
            binding.empty.root.gone(isAnimation = false)
            binding.scanned.root.visible(isAnimation = false)
        }
        // A copy, so inserting the ad row does not change the caller's list.
        val rows = ArrayList(list)
        if (rows.isNotEmpty() && !PurchaseUtils.isRemoveAds()) {
            // Index 1 puts the ad after the first network: [A, B] becomes [A, ad, B], and [A]
            // becomes [A, ad]. The non-empty check matters because add(1, ...) on an empty list
            // throws IndexOutOfBoundsException.
            rows.add(1, WifiScan(password = WifiScan.ADS_PASSWORD))
        }
        passwordListAdapter.setList(rows)
    }
}
