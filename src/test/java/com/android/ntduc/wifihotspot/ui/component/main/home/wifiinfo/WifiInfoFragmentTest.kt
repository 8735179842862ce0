/*
 * Opens the Wi-Fi info screen from home tile 4 and checks what it shows for a connected and a
 * disconnected Wi-Fi. Each test first plants a sticky NETWORK_STATE_CHANGED broadcast, so
 * receivers the app registers later get that state at once. openWifiInfo then builds MainActivity,
 * lays it out, taps the tile and returns the screen's binding. In the connected case, the Wi-Fi
 * details reach the app as transport info on the active network's capabilities, set after the
 * screen is open. They are read once the search animation has run. Time is advanced with idleFor,
 * so delayed main-looper work due within the span runs.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.wifiinfo

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.FragmentWifiInfoBinding
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import java.net.InetAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo

/**
 * Through the app: the sticky connection broadcast, the network callback that carries the
 * Wi-Fi info on API 35, home tile 4, and the info screen after its search animation. The address is
 * a loopback one, so the connected-device scan that the info starts stays on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class WifiInfoFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)

    /**
     * idleFor moves the main looper's clock forward, two seconds by default, running every delayed
     * task due within that span.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Before
    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(emptyList())
    }

    /** The system's sticky connection broadcast, as the device holds it before the app starts. */
    private fun stickyConnection(state: NetworkInfo.State, detailed: NetworkInfo.DetailedState) {
        // ShadowNetworkInfo.newInstance takes the detailed state, TYPE_WIFI, subtype 0, available
        // true and the coarse state. The sticky intent stays with the application, so a receiver
        // registered afterwards gets it on registration.
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(
            Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(
                WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state)
            )
        )
    }

    /** Starts the app's main screen, taps home tile 4 and returns the info screen's binding. */
    private fun openWifiInfo(): FragmentWifiInfoBinding {
        // The androidx.startup initializers run before MainActivity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = activity.window.decorView
        // Laying out the window gives the home RecyclerView its view holders; without it,
        // findViewHolderForAdapterPosition(4) returns null and the !! throws.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        activity.findViewById<RecyclerView>(R.id.rcv).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idle()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // Fails at once if tile 4 led anywhere else.
        assertEquals(R.id.wifiInfoFragment, nav.currentDestination!!.id)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as WifiInfoFragment
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    @Test
    fun connectedWifiIsShownAfterTheSearch() {
        stickyConnection(NetworkInfo.State.CONNECTED, NetworkInfo.DetailedState.CONNECTED)
        // The DHCP server address is set before the screen opens and later appears in the server
        // address row.
        shadowOf(app.getSystemService(WifiManager::class.java)).setDhcpInfo(
            DhcpInfo().apply { serverAddress = 0x0100007F } // 127.0.0.1
        )
        val binding = openWifiInfo()

        val info = ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("Home")
            shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.2"))
            shadowOf(it).setLinkSpeed(72)
            shadowOf(it).setFrequency(5180)
        }
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED
        ).forEach { shadowOf(caps).addCapability(it) }
        shadowOf(caps).setTransportInfo(info)
        // The capabilities carry Wi-Fi transport, the four listed capabilities and the WifiInfo as
        // transport info. Setting them on the active network after the screen is open hands the
        // info to the app through its network callback.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
        idle()

        // Pressing startView runs the search animation, whose end reveals the results.
        binding.startView.performClick()
        idle(15) // 100 ticks of the search, then its fades
        assertEquals(View.GONE, binding.searchingInfoWifiLayout.visibility)
        assertEquals(View.VISIBLE, binding.animFindWifiComplete.visibility)
        assertEquals("Home", binding.txtSignalWifi.text.toString())
        assertEquals("127.0.0.2", binding.txtIpWifi.text.toString())
        assertEquals(View.VISIBLE, binding.wifiInfo.root.visibility)
        assertEquals(View.GONE, binding.noConnectionLayout.root.visibility)
        with(binding.wifiInfo) {
            // The detail rows carry units added by the screen: link speed 72 shows as 72 Mbps and
            // frequency 5180 as 5180 MHz.
            assertEquals(
                listOf("Home", "Connected", "127.0.0.2", "127.0.0.1", "72 Mbps", "5180 MHz"),
                listOf(txtWifiName, txtStatus, txtIpAddress, txtServerAddress, txtLinkSpeed, txtFrequency).map { it.text.toString() }
            )
        }
    }

    @Test
    fun withoutAConnectionTheNoWifiPromptIsShown() {
        stickyConnection(NetworkInfo.State.DISCONNECTED, NetworkInfo.DetailedState.DISCONNECTED)
        // No startView press is needed here: the no-connection layout is shown as soon as the
        // screen opens.
        val binding = openWifiInfo()
        assertEquals(View.VISIBLE, binding.noConnectionLayout.root.visibility)
        assertEquals(View.GONE, binding.wifiInfo.root.visibility)
        val prompt = ArrayList<View>()
        // findViewsWithText collects views whose text matches the prompt, and exactly one must
        // exist.
        binding.root.findViewsWithText(prompt, app.getString(R.string.no_wifi_connection), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, prompt.size)
    }
}
