/*
 * Starts a Wi-Fi connection for the network held in wifiConnect and reports how it turns out.
 * connectWifi checks four conditions in turn and asks MainActivity for the first one missing,
 * tagging the request with REQUEST_PERMISSION_TO_CONNECT_WIFI. Only when all four pass does it set
 * isConnecting and hand the network to the activity-scoped WifiViewModel. The view model's
 * statusConnect is observed from addObservers and routed to handleStatusConnect, which shows a
 * toast for the result and clears isConnecting. On RECONNECT it asks for a new password in a
 * dialog chosen by type, copies it into wifiConnect and calls connectWifi again.
 */
package com.android.ntduc.wifihotspot.ui.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.constant.user.Action
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.dialog.PasswordListReSaveDialog
import com.android.ntduc.wifihotspot.ui.component.main.home.wifilist.dialog.RePasswordWifiDialog
import com.android.ntduc.wifihotspot.ui.viewmodel.ActionViewModel
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel
import com.android.ntduc.wifihotspot.utils.LocationUtils
import com.android.ntduc.wifihotspot.utils.WifiUtils
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.toast.shortToast

/**
 * Subclasses set wifiConnect before calling connectWifi, and type decides which password dialog a
 * RECONNECT opens.
 */
abstract class BaseConnectWifiFragment<T : ViewDataBinding>(
    @LayoutRes contentLayoutId: Int,
    val type: TYPE
) : BaseFragment<T>(contentLayoutId) {

    enum class TYPE {
        WIFI_LIST, PASSWORD_LIST
    }

    /**
     * activityViewModels shares these instances with the host activity and its other fragments, so
     * status changes made by any of them reach this fragment's observer.
     */
    val wifiVM by activityViewModels<WifiViewModel>()
    val actionVM by activityViewModels<ActionViewModel>()

    /**
     * Network to connect to. connectWifi does nothing while it is null, and the RECONNECT branch
     * replaces it with a copy that holds the new password.
     */
    var wifiConnect: WifiScan? = null
    /**
     * Set only by connectWifi, just before the view model call. It is a plain field, so a
     * recreated fragment starts with false and ignores an outcome that was already pending.
     */
    private var isConnecting = false

    override fun addObservers() {
        super.addObservers()
        // Subclasses that override addObservers must call super, or no connection outcome is ever
        // shown.
        observe(wifiVM.statusConnect, this::handleStatusConnect)
    }

    /**
     * Every outcome after CONNECTING only toasts if this fragment's connectWifi set isConnecting,
     * and clears it so each attempt reports once. A status set by another fragment sharing the
     * activity-scoped view model is ignored here.
     */
    private fun handleStatusConnect(status: WifiViewModel.StatusConnect) {
        when (status) {
            WifiViewModel.StatusConnect.NONE -> {
                // NONE clears the flag without a toast, so a reset status drops a pending attempt
                // silently.
                isConnecting = false
            }

            WifiViewModel.StatusConnect.CONNECTING -> {
                // isConnecting is set by connectWifi, in the fragment that starts the attempt.
            }

            WifiViewModel.StatusConnect.CONNECTED -> {
                if (isConnecting) {
                    isConnecting = false
                    shortToast(R.string.connected_successfully)
                    (requireActivity() as MainActivity).getListWifi()
                }
            }

            WifiViewModel.StatusConnect.ERROR_PERMISSION_NOT_ENOUGH -> {
                if (isConnecting) {
                    isConnecting = false
                    shortToast(R.string.please_grant_permission_and_try_again)
                }
            }

            WifiViewModel.StatusConnect.ERROR_WIFI_NOT_ENABLE -> {
                if (isConnecting) {
                    isConnecting = false
                    shortToast(R.string.please_turn_on_wifi_and_try_again)
                }
            }

            WifiViewModel.StatusConnect.ERROR_PASSWORD_MUST_ASCII_ENCODED -> {
                if (isConnecting) {
                    isConnecting = false
                    shortToast(R.string.invalid_wifi_password)
                }
            }

            WifiViewModel.StatusConnect.ERROR_SSID_INVALID -> {
                if (isConnecting) {
                    isConnecting = false
                    shortToast(R.string.invalid_wifi_network)
                }
            }

            WifiViewModel.StatusConnect.ERROR_SSID_CONNECTED -> {
                if (isConnecting) {
                    isConnecting = false
                    shortToast(R.string.wifi_network_has_already_been_connected)
                }
            }

            // This uses the same generic message as RECONNECT, but it ends the attempt without
            // offering a retry.
            WifiViewModel.StatusConnect.ERROR_CONNECT_UNAVAILABLE -> {
                if (isConnecting) {
                    isConnecting = false
                    shortToast(R.string.an_error_occurred_please_try_again)
                }
            }

            WifiViewModel.StatusConnect.RECONNECT -> {
                if (isConnecting) {
                    isConnecting = false
                    shortToast(R.string.an_error_occurred_please_try_again)
                    // With a null wifiConnect only the toast appears and no dialog opens.
                    wifiConnect?.let { wifi ->
                        when (type) {
                            TYPE.WIFI_LIST -> {
                                val passwordWifiDialog = RePasswordWifiDialog.newInstance(wifi.ssid)
                                // The retry goes back through connectWifi, which checks
                                // permissions again and sets isConnecting again. A further
                                // RECONNECT therefore opens this dialog once more.
                                passwordWifiDialog.setOnConnectListener { password ->
                                    wifiConnect = wifi.copy(password = password)
                                    connectWifi()
                                }
                                passwordWifiDialog.show(childFragmentManager, "PasswordWifiDialog")
                            }

                            TYPE.PASSWORD_LIST -> {
                                val passwordWifiDialog =
                                    PasswordListReSaveDialog.newInstance(wifi.ssid)
                                // The password is stored through wifiVM.save before the retry
                                // starts, so it is kept even if the new attempt fails.
                                passwordWifiDialog.onSaveListener = { password ->
                                    wifiConnect = wifi.copy(password = password)
                                    // The list is read again so the row carries the new password.
                                    wifiVM.save(wifi.ssid, password) { (activity as? MainActivity)?.getListWifi() }
                                    connectWifi()
                                }
                                // Both branches show their dialog under the same tag.
                                passwordWifiDialog.show(childFragmentManager, "PasswordWifiDialog")
                            }
                        }
                    }
                }
            }
        }
    }

    fun connectWifi() {
        // The checks run in a fixed order and stop at the first failure. For example, with
        // location on and location permissions granted but overlay permission denied, only
        // requestPermissionsOverlay is called. No connection starts and isConnecting keeps its
        // previous value.
        if (LocationUtils.isEnabled(requireContext())) {
            if (LocationUtils.allPermissionsLocationGranted(requireContext())) {
                if (WifiUtils.canDrawOverlays(requireContext())) {
                    if (WifiUtils.canChangeWifi(requireContext())) {
                        // A null wifiConnect makes this call a silent no-op, with no toast and no
                        // status change.
                        wifiConnect?.let {
                            isConnecting = true
                            wifiVM.connectWifi(requireContext(), it)
                        }
                    } else {
                        (requireActivity() as MainActivity).requestPermissionsChangeWifi(
                            Action.REQUEST_PERMISSION_TO_CONNECT_WIFI
                        )
                    }
                } else {
                    (requireActivity() as MainActivity).requestPermissionsOverlay(
                        Action.REQUEST_PERMISSION_TO_CONNECT_WIFI
                    )
                }
            } else {
                (requireActivity() as MainActivity).requestPermissionsLocation(
                    Action.REQUEST_PERMISSION_TO_CONNECT_WIFI
                )
            }
        } else {
            (requireActivity() as MainActivity).requestLocation(
                Action.REQUEST_PERMISSION_TO_CONNECT_WIFI
            )
        }
    }
}
