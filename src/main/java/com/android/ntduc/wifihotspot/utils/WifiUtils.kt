/*
 * Wi-Fi helpers: permission and state checks, conversions of scan values (frequency to channel,
 * RSSI to bars, capability string to security type), and connectWifi. connectWifi validates its
 * preconditions in a fixed order, then joins a network either by enabling a matching saved
 * configuration or by adding a new one, plus a network suggestion on Android 10+. The outcome is
 * reported only through the optional callbacks, with ConnectFailType giving the reason. The shared
 * isConnectExistingConfig flag is read and reset by connectWifi and decides which of the two join
 * paths the next call takes.
 */
package com.android.ntduc.wifihotspot.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Process
import android.provider.Settings
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan

object WifiUtils {

    /**
     * Reasons passed to onConnectFail. PasswordMustASCIIEncoded is also reported when a WPA
     * network has no password.
     */
    enum class ConnectFailType {
        PermissionNotEnough,
        PasswordMustASCIIEncoded,
        SsidInvalid,
        WifiNotEnable,
        SSIDConnected,
        ConnectUnavailable
    }

    /**
     * Returns false at the first non-hex character, and an empty string counts as hex. For
     * example, "1A2b" returns true and "12G4" returns false.
     */
    private fun isHex(key: String): Boolean {
        for (i in key.length - 1 downTo 0) {
            val c = key[i]
            if (!(c in '0'..'9' || c in 'A'..'F' || c in 'a'..'f')) {
                return false
            }
        }
        return true
    }

    /**
     * Fails at the first character with code 128 or above, so "café" is rejected. An empty string
     * passes.
     */
    private fun isTextAsciiEncode(str: String): Boolean {
        str.toCharArray().forEach {
            if (it < 0.toChar() || it >= 128.toChar()) {
                return false
            }
        }
        return true
    }

    @SuppressLint("MissingPermission")
    fun getConfigViaSSID(context: Context, ssid: String): WifiConfiguration? {
        try {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return wifiManager.configuredNetworks.find { it.SSID == "\"${ssid}\"" }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Only 10, 26 or 58 hex digits count as a raw hex WEP key. Anything else is treated as an
     * ASCII passphrase and quoted by createWifiCfg.
     */
    private fun isWepKeyHexadecimal(wepKey: String): Boolean {
        val length = wepKey.length
        if (length == 10 || length == 26 || length == 58) {
            return isHex(wepKey)
        }
        return false
    }

    @SuppressLint("MissingPermission")
    private fun createWifiCfg(ssid: String, pass: String?, capabilities: String?): WifiConfiguration {
        val wifiConfig = WifiConfiguration()
        wifiConfig.allowedAuthAlgorithms.clear()
        wifiConfig.allowedGroupCiphers.clear()
        wifiConfig.allowedKeyManagement.clear()
        wifiConfig.allowedPairwiseCiphers.clear()
        wifiConfig.allowedProtocols.clear()
        wifiConfig.SSID = "\"${ssid}\""
        when (capabilities) {
            null -> {
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }

            "WEP" -> {
                if (!pass.isNullOrEmpty()) {
                    if (isWepKeyHexadecimal(pass)) {
                        // A hex key is stored raw, while "abcde" would be stored as "\"abcde\"".
                        wifiConfig.wepKeys[0] = pass
                    } else {
                        wifiConfig.wepKeys[0] = "\"" + pass + "\""
                    }
                }
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wifiConfig.wepTxKeyIndex = 0
            }

            "WPA", "WPA2", "WPA3" -> {
                // connectWifi returns early for a WPA type with a null password, so on that path
                // pass is non-null here.
                wifiConfig.preSharedKey = "\"" + pass + "\""

                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)

                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)

                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)

                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)

                // The WPA, WPA2 and WPA3 labels all get the same PSK config, allowing both RSN and
                // WPA with TKIP and CCMP ciphers.
                wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                wifiConfig.status = WifiConfiguration.Status.ENABLED
            }
        }
        return wifiConfig
    }

    /**
     * Converts a frequency in MHz to a channel number. For example, 2412 gives (2412-2407)/5 = 1,
     * 2484 is special-cased to 14, and 5180 gives 1036-1000 = 36.
     */
    fun getChannelWidth(frequency: Int): Int {
        return if (frequency == 2484) 14 else if (frequency < 2484) (frequency - 2407) / 5 else frequency / 5 - 1000
    }

    /**
     * Maps RSSI in dBm to 0–4 bars, with each band including its lower bound. For example, -63
     * gives 4, -64 gives 3, -93 gives 1, and -94 or any value of 0 or above gives 0.
     */
    fun getSignalStrength(level: Int): Int {
        return if (-63 <= level && level < 0) {
            4
        } else if (-73 <= level && level < -63) {
            3
        } else if (-83 <= level && level < -73) {
            2
        } else if (-93 <= level && level < -83) {
            1
        } else {
            0
        }
    }

    fun turnOffWifi(context: Context) {
        // From Android 10 the internet connectivity panel is opened so the user can switch Wi-Fi,
        // instead of setting the state directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            context.startActivity(panelIntent)
        } else {
            val wifiManager =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiManager.isWifiEnabled = false
        }
    }

    fun turnOnWifi(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            context.startActivity(panelIntent)
        } else {
            val wifiManager =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiManager.isWifiEnabled = true
        }
    }

    fun isWifiEnable(context: Context): Boolean {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    fun canDrawOverlays(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }

    fun canChangeWifi(context: Context): Boolean {
        // Android 8.1 and below grant CHANGE_WIFI_STATE at install time.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            true
        } else {
            try {
                val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // On Android 10+ the unsafe variant is called, and older versions use
                // checkOpNoThrow.
                val checkOpNoThrow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    appOpsManager.unsafeCheckOpNoThrow(
                        "android:change_wifi_state",
                        Process.myUid(),
                        context.packageName
                    )
                } else {
                    appOpsManager.checkOpNoThrow(
                        "android:change_wifi_state",
                        Process.myUid(),
                        context.packageName
                    )
                }
                // MODE_DEFAULT falls back to the granted permission
                return if (checkOpNoThrow == AppOpsManager.MODE_DEFAULT) {
                    context.checkCallingOrSelfPermission(Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                } else checkOpNoThrow == AppOpsManager.MODE_ALLOWED
            } catch (e: java.lang.Exception) {
                // Any failure while querying app ops is reported as not allowed.
                return false
            }
        }
    }

    /**
     * The order matters because "WPA2" and "WPA3" also contain "WPA". For example,
     * "[WPA2-PSK-CCMP][ESS]" gives "WPA2", and a string with none of the tokens gives null.
     */
    fun getSecurityType(capabilities: String): String? {
        if (capabilities.contains("WPA3")) {
            return "WPA3"
        } else if (capabilities.contains("WPA2")) {
            return "WPA2"
        } else if (capabilities.contains("WPA")) {
            return "WPA"
        } else if (capabilities.contains("WEP")) {
            return "WEP"
        } else {
            return null
        }
    }

    @SuppressLint("MissingPermission")
    fun connectWifi(
        context: Context,
        wifiScan: WifiScan,
        onConnectSuccess: (() -> Unit)? = null,
        onConnectFail: ((ConnectFailType) -> Unit)? = null,
    ) {
        val ssid = wifiScan.ssid
        val password = wifiScan.password
        val securityType = wifiScan.securityType
        // Checks run in a fixed order, and each failure resets the flag, reports one reason and
        // returns.
        if (LocationUtils.isEnabled(context).not() ||
            LocationUtils.allPermissionsLocationGranted(context).not() ||
            canDrawOverlays(context).not() ||
            canChangeWifi(context).not()
        ) {
            isConnectExistingConfig = false
            onConnectFail?.invoke(ConnectFailType.PermissionNotEnough)
            return
        }
        // A null or empty password skips the ASCII check.
        if (!password.isNullOrEmpty() && !isTextAsciiEncode(password)) {
            isConnectExistingConfig = false
            onConnectFail?.invoke(ConnectFailType.PasswordMustASCIIEncoded)
            return
        }
        if (ssid.trim().isEmpty()) {
            isConnectExistingConfig = false
            onConnectFail?.invoke(ConnectFailType.SsidInvalid)
            return
        }
        if (isWifiEnable(context).not()) {
            isConnectExistingConfig = false
            onConnectFail?.invoke(ConnectFailType.WifiNotEnable)
            return
        }
        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wifiManager.getConnectionInfo()
        // An ipAddress of 0 means not connected, and the reported SSID is quoted, so quotes are
        // stripped before comparing. For example, "\"Home\"" matches "Home".
        if (info.ipAddress != 0 && info.ssid.replace("\"", "") == ssid) {
            isConnectExistingConfig = false
            onConnectFail?.invoke(ConnectFailType.SSIDConnected)
            return
        }
        // The saved config is looked up before every saved network is disabled, so the enable
        // calls below leave only the target network enabled.
        val wifiConfig = getConfigViaSSID(context, ssid)
        wifiManager.configuredNetworks.forEach {
            wifiManager.disableNetwork(it.networkId)
        }
        // A saved config is tried only when the previous call did not already take this path.
        // After a success the flag stays true, so a repeat call for the same SSID goes through the
        // add-new branch.
        if (isConnectExistingConfig.not() && wifiConfig != null) {
            isConnectExistingConfig = true
            if (wifiManager.enableNetwork(wifiConfig.networkId, true)) {
                onConnectSuccess?.invoke()
            } else {
                isConnectExistingConfig = false
                onConnectFail?.invoke(ConnectFailType.ConnectUnavailable)
                // On failure the saved entry is looked up again and removed, so a later attempt
                // rebuilds it.
                getConfigViaSSID(context, ssid)?.let {
                    wifiManager.removeNetwork(it.networkId)
                    wifiManager.saveConfiguration()
                }
            }
        } else {
            isConnectExistingConfig = false
            // A WPA network needs its password to be added.
            if (password == null && securityType?.startsWith("WPA") == true) {
                onConnectFail?.invoke(ConnectFailType.PasswordMustASCIIEncoded)
                return
            }
            // Android 10+ also gets the network as a suggestion
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val builder =
                    WifiNetworkSuggestion.Builder().setSsid(ssid)
                // The WPA types have a password here (checked above). Open and WEP networks get
                // a suggestion with no passphrase.
                when (securityType) {
                    "WPA" -> {
                        builder.setWpa2Passphrase(password!!)
                    }

                    "WPA2" -> {
                        builder.setWpa2Passphrase(password!!)
                    }

                    "WPA3" -> {
                        builder.setWpa3Passphrase(password!!)
                    }
                }
                builder.setIsAppInteractionRequired(true)
                val suggestions: MutableList<WifiNetworkSuggestion> =
                    ArrayList()
                suggestions.add(builder.build())
                // Removing first means the suggestion list ends up holding one fresh copy for this
                // SSID.
                wifiManager.removeNetworkSuggestions(suggestions)
                wifiManager.addNetworkSuggestions(suggestions)
            }
            // addNetwork returns -1 on failure, which makes enableNetwork return false and leads
            // to the fail branch.
            val netId = wifiManager.addNetwork(createWifiCfg(ssid, password, securityType))
            // Success only means the enable request was accepted, not that the connection is
            // established.
            if (wifiManager.enableNetwork(netId, true)) {
                onConnectSuccess?.invoke()
            } else {
                isConnectExistingConfig = false
                onConnectFail?.invoke(ConnectFailType.ConnectUnavailable)
                getConfigViaSSID(context, ssid)?.let {
                    wifiManager.removeNetwork(it.networkId)
                    wifiManager.saveConfiguration()
                }
            }
        }
    }

    /**
     * Shared across calls. It is true only after a saved config has been enabled and every failure
     * path sets it back to false.
     */
    var isConnectExistingConfig = false

    fun isConnectedWifi(context: Context): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val nw = connectivityManager.activeNetwork
        val actNw = connectivityManager.getNetworkCapabilities(nw)
        // A null active network gives null capabilities, which gives false, and only a Wi-Fi
        // transport gives true.
        return actNw?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }

}
