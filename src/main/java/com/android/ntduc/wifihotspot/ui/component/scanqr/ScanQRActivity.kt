package com.android.ntduc.wifihotspot.ui.component.scanqr

import android.content.Intent
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.ActivityScanQrBinding
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The in-app Wi-Fi QR scanner. The build has no camera library, so the code's text comes in
 * through onQrCodeScanned; back leaves with no result.
 */
@AndroidEntryPoint
class ScanQRActivity : Hilt_ScanQRActivity<ActivityScanQrBinding>(R.layout.activity_scan_qr) {

    override fun addEvent() {
        super.addEvent()
        binding.imgBack.setOnClickShrinkEffectListener {
            finish()
        }
    }

    /**
     * A Wi-Fi code's network is saved and handed back to the caller as "DATA"; any other text is
     * ignored and scanning goes on.
     */
    fun onQrCodeScanned(text: String) {
        val wifiScan = parseWifiQrText(text) ?: return
        wifiVM.save(wifiScan.ssid, wifiScan.password) {
            setResult(RESULT_OK, Intent().putExtra("DATA", it))
            finish()
        }
    }
}
