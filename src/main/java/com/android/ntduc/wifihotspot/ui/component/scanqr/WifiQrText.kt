package com.android.ntduc.wifihotspot.ui.component.scanqr

import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan

/**
 * Reads the text of a Wi-Fi QR code, WIFI:S:<ssid>;T:<type>;P:<password>;;, into a WifiScan with
 * its SSID and password. Fields may come in any order and a backslash escapes the next character
 * (\; \, \: \\ \"). Any other text, or a code without an SSID, gives null; a missing or empty
 * password gives a null password.
 */
fun parseWifiQrText(text: String): WifiScan? {
    if (!text.startsWith("WIFI:")) return null
    val fields = HashMap<String, String>()
    val field = StringBuilder()
    var escaped = false
    for (c in text.substring("WIFI:".length) + ";") {
        when {
            escaped -> {
                field.append(c)
                escaped = false
            }
            c == '\\' -> escaped = true
            c == ';' -> {
                val colon = field.indexOf(":")
                if (colon > 0) fields.putIfAbsent(field.substring(0, colon), field.substring(colon + 1))
                field.clear()
            }
            else -> field.append(c)
        }
    }
    val ssid = fields["S"]
    if (ssid.isNullOrEmpty()) return null
    return WifiScan(ssid = ssid, password = fields["P"]?.ifEmpty { null })
}
