/*
 * Handles the result of saving a network from a QR scan. A null result logs a failure event and
 * shows the generic error toast. A WifiScan logs success, has the hosting MainActivity reload its
 * Wi‑Fi list, and then moves the fragment on to the scan result screen.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.toast.shortToast

internal class QrScanSaveCallbackBelowQ(
    private val fragment: HomeFragment
) : (WifiScan?) -> Unit {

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
