/*
 * A null intent ends the flow at once; otherwise the network reaches wifiVM.save by one of three
 * paths, each with its own callback. Below Android 10 the ssid and password extras are used
 * directly. From Android 10 a configuration is searched for first, and the extras are the fallback
 * when none is found. Every path refreshes MainActivity's wifi list before saving, so the fragment
 * must be hosted by MainActivity or the cast throws.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import android.os.Build
import androidx.activity.result.ActivityResult
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.toast.shortToast
import com.brinedor.ads.AdsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the QR scanner's result by saving the scanned network through wifiVM. Success is logged
 * and opens the QR result screen; failure is logged and shown by a toast.
 */
suspend fun scanQrResult(
    result: ActivityResult,
    fragment: HomeFragment
) {

    if (result.data == null) {
        logFirebaseEvent("QR_scan_connect_fail")
        fragment.shortToast(fragment.getString(R.string.an_error_occurred_please_try_again))
        return
    }

    // Below Android 10
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // Either extra may be null; save receives the values unchecked.
        val ssid = result.data?.getStringExtra("ssid")
        val password = result.data?.getStringExtra("password")
        (fragment.requireActivity() as MainActivity).getListWifi()
        fragment.wifiVM.save(
            ssid,
            password,
            QrScanSaveCallbackBelowQ(fragment)
        )
    }
    // Android 10 and above
    else {
        // The search runs on Dispatchers.IO and is awaited, so saving only starts after it
        // finishes; this is why the function suspends.
        val wifiConfig = withContext(Dispatchers.IO) {
            result.data?.findWifiConfiguration()
        }
        AdsUtils.loadNativeAds(
            fragment.requireActivity(),
            "N_QR"
        )
        if (wifiConfig == null) {
            val ssid = result.data?.getStringExtra("ssid")
            val password = result.data?.getStringExtra("password")
            (fragment.requireActivity() as MainActivity).getListWifi()
            fragment.wifiVM.save(
                ssid,
                password,
                QrScanSaveCallbackFromExtras(fragment)
            )
        } else {
            (fragment.requireActivity() as MainActivity).getListWifi()
            fragment.wifiVM.save(
                wifiConfig,
                QrScanSaveCallbackFromConfig(fragment)
            )
        }
    }
}
