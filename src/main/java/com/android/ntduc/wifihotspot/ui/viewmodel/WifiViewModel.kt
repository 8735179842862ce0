/*
 * Holds the Wi-Fi screen's state as LiveData, each a private or internal mutable value behind a
 * read-only public view, and turns platform inputs from the caller into that state. Scan results,
 * the current connection and the connected-device list are handed to stage functions in
 * coroutines. Before each relaunch, the previous scan or device job is cancelled. A connection
 * attempt is started through connectWifi, and failures come back through connectWifiTask.
 * setConnectWifiState compares each new connection state with the one stored by its previous call,
 * so the order of those calls decides how a failed attempt is handled.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedDevice
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedInfo
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.ui.base.BaseViewModel
import com.android.ntduc.wifihotspot.utils.WifiUtils
import com.android.ntduc.wifihotspot.utils.isIP
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WifiViewModel
@Inject
constructor(internal val repository: DataRepositorySource) : BaseViewModel() {
    // Job of the running connected-device scan; setListConnectedDevice cancels it on every call,
    // so at most one launched scan is kept.
    private var jobConnectedDevice: Job? = null
    // Job of the running scan-result load; setListScanResult cancels it before launching the next,
    // so only the latest list is loaded.
    private var jobListScan: Job? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _isWifiState = MutableLiveData<Int>()
    val isWifiState: LiveData<Int> get() = _isWifiState
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _isConnectWifiState = MutableLiveData<NetworkInfo.State>()
    val isConnectWifiState: LiveData<NetworkInfo.State> get() = _isConnectWifiState
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _isConnectWifiDetailedState = MutableLiveData<NetworkInfo.DetailedState>()
    val isConnectWifiDetailedState: LiveData<NetworkInfo.DetailedState>
        get() = _isConnectWifiDetailedState
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _isLocationEnable = MutableLiveData<Boolean>()
    val isLocationEnable: LiveData<Boolean> get() = _isLocationEnable
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val _listScan = MutableLiveData<List<WifiScan>>()
    val listScan: LiveData<List<WifiScan>> get() = _listScan
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _wifiInfo = MutableLiveData<WifiConnectedInfo>()
    val wifiInfo: LiveData<WifiConnectedInfo> get() = _wifiInfo
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val _listConnectedDevice = MutableLiveData<List<WifiConnectedDevice>>()
    val listConnectedDevice: LiveData<List<WifiConnectedDevice>> get() = _listConnectedDevice
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val _wifiConnecting = MutableLiveData<WifiScan>()
    val wifiConnecting: LiveData<WifiScan> get() = _wifiConnecting
    // Starts as NONE; setConnectWifiState treats a drop to disconnected as a failed attempt only
    // while this is CONNECTING.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val _statusConnect = MutableLiveData(StatusConnect.NONE)
    val statusConnect: LiveData<StatusConnect> get() = _statusConnect

    // viewModelScope runs on the main dispatcher, so loadScanResults starts on the main thread
    // with this view model and the raw results.
    fun setListScanResult(context: Context, list: List<ScanResult>) {
        jobListScan?.cancel()
        jobListScan =
            viewModelScope.launch {
                loadScanResults(context, this@WifiViewModel, list)
            }
    }

    // With no connection, it publishes an empty info object and, through
    // setListConnectedDevice(null), an empty device list, cancelling any device scan.
    fun setWifiInfo(context: Context, wifiInfo: WifiInfo?) {
        if (wifiInfo == null) {
            _wifiInfo.value = WifiConnectedInfo()
            setListConnectedDevice(null)
            return
        }
        viewModelScope.launch {
            setWifiInfoStage(context, wifiInfo)
        }
    }

    // Builds the shown details from the connection; each address that is not a valid IPv4 one
    // shows as "N/A", which also leaves the connected-device list empty.
    @Suppress("DEPRECATION")
    private fun setWifiInfoStage(context: Context, wifiInfo: WifiInfo) {
        // The WifiManager is taken from the application context, and its DHCP info supplies the
        // gateway and DNS addresses.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val dhcpInfo = wifiManager.dhcpInfo
        val toIp = { address: Int ->
            val text = InetAddress.getByAddress(
                ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(address).array()
            ).toString()
            if (isValidIp(text)) text.split("/")[1] else "N/A"
        }
        // The same address string is reused for the device scan below, so a "N/A" address also
        // skips that scan.
        val ip = toIp(wifiInfo.ipAddress)
        // The SSID arrives wrapped in quotes when it is valid UTF-8, so the quotes are stripped; a
        // null SSID shows as an empty string.
        _wifiInfo.value = WifiConnectedInfo(
            getDataFromWifiConfiguration(wifiInfo.ssid) ?: "",
            ip,
            toIp(dhcpInfo?.serverAddress ?: 0),
            toIp(dhcpInfo?.dns1 ?: 0),
            toIp(dhcpInfo?.dns2 ?: 0),
            wifiInfo.bssid ?: "",
            "${wifiInfo.linkSpeed} ${WifiInfo.LINK_SPEED_UNITS}",
            "${wifiInfo.rssi} dBm",
            WifiUtils.getChannelWidth(wifiInfo.frequency).toString(),
            "${wifiInfo.frequency} ${WifiInfo.FREQUENCY_UNITS}",
        )
        setListConnectedDevice(ip)
    }

    // A fresh list is made on each call; it is either published empty at once or passed to
    // scanConnectedDevices on the IO dispatcher.
    private fun setListConnectedDevice(ip: String?) {
        val list = ArrayList<WifiConnectedDevice>()
        // Cancelling comes before the branch, so an earlier scan is cancelled even when the new
        // address leads straight to an empty list.
        jobConnectedDevice?.cancel()
        if (ip == null || ip == "N/A") {
            _listConnectedDevice.value = list
        } else {
            jobConnectedDevice =
                viewModelScope.launch(Dispatchers.IO) {
                    scanConnectedDevices(ip, list, this@WifiViewModel)
                }
        }
    }

    fun setLocationEnable(isEnabled: Boolean) {
        _isLocationEnable.value = isEnabled
    }

    fun setState(state: Int) {
        _isWifiState.value = state
    }

    // Also called again from setConnectWifiState to retry a failed attempt with a known password.
    fun connectWifi(
        context: Context,
        wifiScan: WifiScan,
    ) {
        viewModelScope.launch {
            connectWifiStage(context, wifiScan, this@WifiViewModel)
        }
    }

    // The success callback does nothing here; on failure, the pending network is cleared to an
    // empty WifiScan and each ConnectFailType maps to its own StatusConnect error. postValue lets
    // the callback run on any thread.
    internal fun connectWifiTask(
        context: Context,
        wifiScan: WifiScan,
    ) {
        WifiUtils.connectWifi(context, wifiScan, {}, {
            _wifiConnecting.postValue(WifiScan())
            when (it) {
                WifiUtils.ConnectFailType.PermissionNotEnough ->
                    _statusConnect.postValue(StatusConnect.ERROR_PERMISSION_NOT_ENOUGH)

                WifiUtils.ConnectFailType.PasswordMustASCIIEncoded ->
                    _statusConnect.postValue(StatusConnect.ERROR_PASSWORD_MUST_ASCII_ENCODED)

                WifiUtils.ConnectFailType.SsidInvalid ->
                    _statusConnect.postValue(StatusConnect.ERROR_SSID_INVALID)

                WifiUtils.ConnectFailType.WifiNotEnable ->
                    _statusConnect.postValue(StatusConnect.ERROR_WIFI_NOT_ENABLE)

                WifiUtils.ConnectFailType.SSIDConnected -> {
                    _statusConnect.postValue(StatusConnect.ERROR_SSID_CONNECTED)
                }

                WifiUtils.ConnectFailType.ConnectUnavailable -> {
                    _statusConnect.postValue(StatusConnect.ERROR_CONNECT_UNAVAILABLE)
                }
            }
        })
    }

    // Removes one pair of surrounding quotes, e.g. "\"Home\"" becomes "Home"; an unquoted value is
    // returned unchanged, and null stays null.
    internal fun getDataFromWifiConfiguration(data: String?): String? {
        if (data == null) return null
        return if (data.startsWith("\"") &&
            data.endsWith("\"")
        ) {
            data.substring(1, data.length - 1)
        } else {
            data
        }
    }

    private fun isValidIp(inputStr: String): Boolean {
        return try {
            val stringList = inputStr.split("/")
            if (stringList.size != 2) return false
            isIP(stringList[1])
        } catch (_: Exception) {
            false
        }
    }

    // The repository insert runs on the IO dispatcher, and its result is not reported back.
    fun insert(wifiScan: WifiScan) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(wifiScan)
        }
    }

    fun save(
        ssid: String?,
        password: String?,
        onSaveCompleted: (WifiScan?) -> Unit,
    ) {
        // The repository work runs on IO; the stage calls back on the main thread, with null when
        // there is no ssid.
        viewModelScope.launch(Dispatchers.IO) {
            saveScanStage(ssid, this@WifiViewModel, password, onSaveCompleted)
        }
    }

    /**
     * Saves the network described by [wifiConfiguration] on the IO dispatcher.
     * @param wifiConfiguration the wifi configuration to save
     */
    fun save(
        wifiConfiguration: WifiConfiguration,
        onSaveCompleted: (WifiScan?) -> Unit,
    ) {
        // saveWifiStage gets this view model, the configuration and the callback, starting on the
        // IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            saveWifiStage(this@WifiViewModel, wifiConfiguration, onSaveCompleted)
        }
    }

    /**
     * Records the new connection state. While connecting, a drop to
     * Disconnected / Disconnected right after Connecting / Authenticating or
     * Disconnected / Scanning means the attempt failed; the pending network is
     * then handled depending on whether an existing config is used and whether
     * a password is known.
     */
    fun setConnectWifiState(
        context: Context,
        state: NetworkInfo.State,
        detailedState: NetworkInfo.DetailedState,
    ) {
        // Runs on the main dispatcher, so the LiveData values are read and written with .value in
        // order within this coroutine.
        viewModelScope.launch {
            if (_statusConnect.value == StatusConnect.CONNECTING) {
                // The pending network has joined: the attempt ends as CONNECTED.
                if (state == NetworkInfo.State.CONNECTED) {
                    _wifiConnecting.value = WifiScan()
                    _statusConnect.value = StatusConnect.CONNECTED
                }
                // && binds tighter than ||, so this checks two pairs, CONNECTING/AUTHENTICATING or
                // DISCONNECTED/SCANNING, both taken from the state stored by the previous call.
                if (_isConnectWifiState.value == NetworkInfo.State.CONNECTING &&
                    _isConnectWifiDetailedState.value == NetworkInfo.DetailedState.AUTHENTICATING ||
                    _isConnectWifiState.value == NetworkInfo.State.DISCONNECTED &&
                    _isConnectWifiDetailedState.value == NetworkInfo.DetailedState.SCANNING
                ) {
                    if (state == NetworkInfo.State.DISCONNECTED &&
                        detailedState == NetworkInfo.DetailedState.DISCONNECTED
                    ) {
                        // An empty WifiScan (blank ssid) means no attempt is pending, so nothing
                        // is removed or retried.
                        val wifiScan = _wifiConnecting.value
                        if (wifiScan != null && wifiScan.ssid.isNotEmpty()) {
                            val wifiManager =
                                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                            // Four outcomes: new config with no password gives
                            // ERROR_CONNECT_UNAVAILABLE; new config with a password gives
                            // RECONNECT; existing config with no password gives RECONNECT and
                            // removes the saved configuration; existing config with a password
                            // retries.
                            if (!WifiUtils.isConnectExistingConfig) {
                                if (wifiScan.password == null) {
                                    // The pending network and status are published before the
                                    // removal on IO, so observers see the result without waiting
                                    // for it.
                                    _wifiConnecting.value = WifiScan()
                                    _statusConnect.value = StatusConnect.ERROR_CONNECT_UNAVAILABLE
                                    withContext(Dispatchers.IO) {
                                        removeSavedNetwork(
                                            context,
                                            wifiScan,
                                            wifiManager,
                                        )
                                    }
                                } else {
                                    _wifiConnecting.value = WifiScan()
                                    _statusConnect.value = StatusConnect.RECONNECT
                                    withContext(Dispatchers.IO) {
                                        removeSavedNetwork(
                                            context,
                                            wifiScan,
                                            wifiManager,
                                        )
                                    }
                                }
                            } else {
                                if (wifiScan.password == null) {
                                    _wifiConnecting.value = WifiScan()
                                    _statusConnect.value = StatusConnect.RECONNECT
                                    withContext(Dispatchers.IO) {
                                        removeSavedConfiguration(
                                            context,
                                            wifiScan,
                                            wifiManager,
                                        )
                                    }
                                } else {
                                    // Known password: prepare on IO, then connect again
                                    withContext(Dispatchers.IO) {
                                        removeSavedNetwork(
                                            context,
                                            wifiScan,
                                            wifiManager,
                                        )
                                    }
                                    // Status stays CONNECTING and the pending network is kept, so
                                    // the next disconnect can be judged the same way.
                                    connectWifi(context, wifiScan)
                                }
                            }
                        }
                    }
                }
            }
            // Stored on every call, connecting or not, so the next call compares against this
            // pair.
            _isConnectWifiState.value = state
            _isConnectWifiDetailedState.value = detailedState
        }
    }

    // Outcome of a connection attempt. Each ERROR_ value except ERROR_CONNECT_UNAVAILABLE comes
    // only from a matching ConnectFailType, while ERROR_CONNECT_UNAVAILABLE and RECONNECT are also
    // set by setConnectWifiState.
    enum class StatusConnect {
        NONE,
        CONNECTING,
        CONNECTED,
        RECONNECT,
        ERROR_PERMISSION_NOT_ENOUGH,
        ERROR_PASSWORD_MUST_ASCII_ENCODED,
        ERROR_SSID_INVALID,
        ERROR_WIFI_NOT_ENABLE,
        ERROR_SSID_CONNECTED,
        ERROR_CONNECT_UNAVAILABLE,
    }
}
