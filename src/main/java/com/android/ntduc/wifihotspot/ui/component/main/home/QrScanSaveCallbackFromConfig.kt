/*
 * Reacts to the saved-network result of a QR scan. With null, it records a failure event and shows
 * the generic error toast. Otherwise it records success, asks the hosting MainActivity to refresh
 * its Wi‑Fi list, and then opens the QR scan result for that WifiScan.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.toast.shortToast

internal class QrScanSaveCallbackFromConfig(private val fragment: HomeFragment) : (WifiScan?) -> Unit {

    override fun invoke(result: WifiScan?) {
        if (result == null) {
            logFirebaseEvent("QR_scan_connect_fail")
            fragment.shortToast(fragment.getString(R.string.an_error_occurred_please_try_again))
        } else {
            logFirebaseEvent("QR_scan_connect_success")
            (fragment.requireActivity() as MainActivity).getListWifi()
            fragment.nextToQrScanResult(result)
        }
    }
}
