/*
 * Navigates MainActivity to the connected-device screen and gives the activity-scoped
 * WifiViewModel a Wi-Fi info with SSID Home at 127.0.0.1. It then waits for the device list to
 * fill and checks the shown name, address and every listed row. The fragment is found through the
 * nav host so its own view can be searched.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.connecteddevice

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

// The connected-device screen lists what the /24 scan found. The connection has a
// loopback address, so the scan stays on this machine.
@RunWith(RobolectricTestRunner::class)
class ConnectedDeviceFragmentTest {

    @Test
    fun listsTheDevicesTheScanFound() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.connectedDeviceFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host's primary navigation fragment is the screen just navigated to.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ConnectedDeviceFragment

        val info = ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("Home")
            shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1"))
        }
        // The view model is taken from the activity, the same scope the fragment is expected to
        // share, so the screen reacts to this info.
        ViewModelProvider(activity)[WifiViewModel::class.java].setWifiInfo(activity, info)
        val view = fragment.requireView()
        val rcv = view.findViewById<View>(R.id.connected_device).findViewById<RecyclerView>(R.id.rcv)
        // Runs at most 1000 rounds of idling plus a 10 ms sleep, so the wait is bounded by roughly
        // ten seconds of sleep. Results can come from threads off the main looper, and the loop
        // stops at the first non-empty adapter.
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((rcv.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(10)
        }
        assertEquals("Home", view.findViewById<TextView>(R.id.name_wifi).text.toString())
        assertEquals("127.0.0.1", view.findViewById<TextView>(R.id.address_wifi).text.toString())
        // The list needs a layout pass to create its child views; childCount stays 0 until then.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertTrue(rcv.childCount > 0)
        // Every row title must start with 127.0.0., the /24 of the given address.
        assertTrue((0 until rcv.childCount).all {
            rcv.getChildAt(it).findViewById<TextView>(R.id.title).text.startsWith("127.0.0.")
        })
    }
}
