/*
 * Opens MainActivity's data usage tab with the usage access app-op set either way and reads what
 * the fragment shows. ShadowDeviceNetworkStats supplies the device statistics: tests fill its
 * totals per network type and afterwards inspect the queries it received. tearDown resets it so
 * one test's figures do not leak into the next. openDataUsage switches the bottom bar and then
 * pumps the main looper with short sleeps before reading the fragment.
 */
package com.android.ntduc.wifihotspot.ui.component.main.usage

import android.app.AppOpsManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.cynetra.networkusage.ShadowDeviceNetworkStats
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Through the app: the bottom bar's data usage tab shows today's traffic that
 * NetworkUsageManager reads, or asks for usage access.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeviceNetworkStats::class])
class DataUsageFragmentTest {

    @After
    fun tearDown() = ShadowDeviceNetworkStats.reset()

    private fun openDataUsage(): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.dataUsageFragment
        // A hundred rounds of idling with a 10 ms sleep give the fragment about a second to post
        // its figures to the main thread.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return (host.childFragmentManager.primaryNavigationFragment as DataUsageFragment).requireView()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets the usage-stats app-op for this app's uid and package on the AppOpsManager shadow,
     * which is what an access check reads.
     */
    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    @Test
    fun withoutUsageAccessOffersToGrantIt() {
        usageAccess(AppOpsManager.MODE_IGNORED)

        val view = openDataUsage()

        assertTrue(view.findViewById<View>(R.id.grant).visibility == View.VISIBLE)
        // With access refused the fragment must not query statistics at all.
        assertTrue(ShadowDeviceNetworkStats.queries.isEmpty())
    }

    @Test
    fun withUsageAccessShowsTodaysMobileAndWifiTotals() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        ShadowDeviceNetworkStats.publishService()
        val mb = 1024L * 1024L
        // Each type gets a pair of byte counts, and the expected text shows their sum, so mobile
        // gives 1 MB + 0.5 MB = 1.5 MB.
        ShadowDeviceNetworkStats.totals[ConnectivityManager.TYPE_MOBILE] = mb to mb / 2
        // Wifi sums to 1024 MB + 512 MB = 1536 MB, which the fragment shows as 1.50 GB, the unit
        // moving up at 1024.
        ShadowDeviceNetworkStats.totals[ConnectivityManager.TYPE_WIFI] = 1024 * mb to 512 * mb

        val view = openDataUsage()

        assertFalse(view.findViewById<View>(R.id.grant).visibility == View.VISIBLE)
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        // The expected figure is formatted with the JVM's default locale, so its decimal separator
        // matches the one the runner uses.
        assertEquals(app.getString(R.string.mobile_data) + ": " + "%.2f MB".format(1.5), text(R.id.txt_mobile))
        assertEquals(app.getString(R.string.wifi) + ": " + "%.2f GB".format(1.5), text(R.id.txt_wifi))
    }
}
