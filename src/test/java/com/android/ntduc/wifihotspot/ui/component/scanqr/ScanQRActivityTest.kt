/*
 * Feeds decoded QR text straight into ScanQRActivity.onQrCodeScanned and checks the outcome. Text
 * that is not a WIFI code leaves the activity open. A WIFI code is parsed into a WifiScan, saved
 * to the Room database wifi_hotspot.db, and returned as the DATA extra with RESULT_OK, and then
 * the activity finishes. That finish does not happen within one looper idle, so the test polls for
 * it.
 */
package com.android.ntduc.wifihotspot.ui.component.scanqr

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.room.Room
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.data.local.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanQRActivityTest {

    /**
     * Polls the condition, idling the main looper between checks, for at most ten seconds; on
     * timeout it returns quietly and the assertions that follow fail instead.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aScannedWifiCodeIsSavedAndHandedBackAsData() {
        val activity = Robolectric.buildActivity(ScanQRActivity::class.java).setup().get()
        // A plain link is not a WIFI code, so the activity keeps scanning.
        activity.onQrCodeScanned("https://example.com")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        activity.onQrCodeScanned("WIFI:T:WPA;S:Home Net;P:secret123;;")
        waitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val wifiScan = shadowOf(activity).resultIntent.getParcelableExtra<WifiScan>("DATA")!!
        assertEquals("Home Net", wifiScan.ssid)
        assertEquals("secret123", wifiScan.password)
        // A second Room instance on the same file name reads what the activity saved; main-thread
        // queries are allowed only for this check.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "wifi_hotspot.db")
            .allowMainThreadQueries().build()
        assertEquals(listOf("secret123"), db.wifiScanDao().getBy("Home Net").map { it.password })
        db.close()
    }

    @Test
    fun backLeavesWithoutAResult() {
        val activity = Robolectric.buildActivity(ScanQRActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
