/*
 * Completes a QR-scan network save. A null WifiScan logs a failure event and shows the generic
 * error toast. A non-null result logs success, makes the hosting MainActivity refresh its Wi‑Fi
 * list, and then passes the result to the fragment's QR scan result navigation.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.toast.shortToast

internal class QrScanSaveCallbackFromExtras(private val fragment: HomeFragment) : (WifiScan?) -> Unit {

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
