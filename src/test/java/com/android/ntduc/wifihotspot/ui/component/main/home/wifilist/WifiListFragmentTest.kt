/*
 * Opens the Wi-Fi list inside MainActivity with two scan results fed to the shadowed WifiManager:
 * an open Cafe at -70 and a secured Home at -40, given weaker first. setUp grants location,
 * enables GPS, sets the scans, navigates and keeps the fragment's binding. awaitList then waits
 * for the scanned layout to become visible and lays out its RecyclerView so rows can be fetched.
 * One test checks the order and the first row's look. The other checks that connecting to the
 * secured row opens the password dialog, and that the dialog stays with an empty field.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.wifilist

import android.Manifest
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.net.wifi.WifiSsid
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.FragmentWifiListBinding
import com.android.ntduc.wifihotspot.databinding.ItemWifiScanBinding
import com.android.ntduc.wifihotspot.testing.tap
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.main.home.wifilist.adapter.WifiListAdapter
import com.android.ntduc.wifihotspot.ui.component.main.home.wifilist.dialog.PasswordWifiDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Through the app: MainActivity, the navigation to the Wi-Fi list, the scanning animation, the
 * scan results strongest first, and connect asking for the password of a secured network.
 */
@RunWith(RobolectricTestRunner::class)
class WifiListFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var fragment: WifiListFragment
    private lateinit var binding: FragmentWifiListBinding

    /**
     * ScanResult's public fields are filled directly. BSSID is derived from the level so each
     * network gets its own: -40 gives 02:00:00:00:00:28 and -70 gives 02:00:00:00:00:46.
     */
    private fun scan(ssid: String, capabilities: String, level: Int) = ScanResult().apply {
        SSID = ssid
        wifiSsid = WifiSsid.fromBytes(ssid.toByteArray())
        BSSID = "02:00:00:00:00:%02x".format(-level)
        this.capabilities = capabilities
        this.level = level
        frequency = 2437
    }

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Cafe is given first although it is weaker, so the strongest-first order checked below
        // has to come from the app.
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(
            listOf(scan("Cafe", "[ESS]", -70), scan("Home", "[WPA2-PSK-CCMP][ESS]", -40))
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.wifiListFragment)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fragment = host.childFragmentManager.primaryNavigationFragment as WifiListFragment
        binding = DataBindingUtil.getBinding(fragment.requireView())!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun awaitList() {
        val deadline = System.currentTimeMillis() + 20_000
        // Polls up to 20 seconds, 50 ms apart, until the scanned list is visible after the
        // scanning animation; a timeout just falls through to the checks.
        while (binding.scanned.root.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(50)
        }
        idle()
        val rcv = binding.scanned.rcv
        // Rows exist only after measure and layout, which findViewHolderForAdapterPosition needs.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rcv.layout(0, 0, 1080, rcv.measuredHeight)
    }

    @Test
    fun scanResultsAreListedStrongestFirst() {
        awaitList()
        val adapter = binding.scanned.rcv.adapter as WifiListAdapter
        // currentList is the adapter's submitted list, with Home at -40 ahead of Cafe at -70.
        assertEquals(listOf("Home", "Cafe"), adapter.currentList.map { it.ssid })
        val row = DataBindingUtil.getBinding<ItemWifiScanBinding>(binding.scanned.rcv.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Home", row.title.text.toString())
        // The secured Home row shows the security icon and the plain connect label.
        assertEquals(View.VISIBLE, row.icSecurity.visibility)
        assertEquals(app.getString(R.string.connect), row.txtConnect.text.toString())
    }

    @Test
    fun connectToASecuredNetworkAsksForItsPassword() {
        awaitList()
        val row = DataBindingUtil.getBinding<ItemWifiScanBinding>(binding.scanned.rcv.findViewHolderForAdapterPosition(0)!!.itemView)!!
        row.connect.performClick()
        idle()
        // Tapping the secured row's connect opens PasswordWifiDialog, titled with the network's
        // name.
        val dialog = fragment.childFragmentManager.findFragmentByTag("PasswordWifiDialog") as PasswordWifiDialog
        val dialogView = dialog.requireView()
        assertEquals("Home", dialogView.findViewById<android.widget.TextView>(R.id.title).text.toString())
        // Connect with the field still empty: the button takes the touch without a click.
        dialogView.findViewById<View>(R.id.connect).tap()
        // The dialog remains added, so the empty password neither connected nor closed it.
        assertTrue(dialog.isAdded)
    }
}
