/*
 * Drives the password list inside MainActivity, with a Home entry stored through WifiViewModel and
 * scan results fed to the shadowed WifiManager. openList prepares permissions, location and scans,
 * stores Home, and navigates to the list. It waits until listScan carries the stored password,
 * then lays out the window so the RecyclerView has rows. connectFirstRow starts a connection from
 * the first row's detail dialog and waits for CONNECTING. Tests then push connection states
 * through MainActivity.onConnectWifiStateChange and check where the result is reported, or that a
 * re-saved password replaces the stored one. All waits go through waitFor, which fails by name on
 * timeout.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.location.LocationManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.net.wifi.WifiSsid
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.testing.tap
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.dialog.PasswordListDetailDialog
import com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.dialog.PasswordListReSaveDialog
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

// The password list shows the scanned networks with their saved passwords, and the detail
// dialog of a saved one copies its password.
@RunWith(RobolectricTestRunner::class)
class PasswordListFragmentTest {

    /**
     * Polls up to 500 rounds, idling the main looper and sleeping 10 ms between checks, about five
     * seconds in all. Unlike a plain idle, it throws an AssertionError naming what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Builds a scan result on a fixed BSSID at 2412 MHz; the SSID is also set as a WifiSsid by
     * calling setWifiSsid by name through reflection.
     */
    private fun scan(ssid: String, capabilities: String, level: Int) =
        ShadowScanResult.newInstance(ssid, "00:11:22:33:44:55", capabilities, level, 2412).also {
            ReflectionHelpers.callInstanceMethod<Any>(
                it, "setWifiSsid", ClassParameter.from(WifiSsid::class.java, WifiSsid.fromBytes(ssid.toByteArray()))
            )
        }

    private lateinit var activity: MainActivity
    private lateinit var wifiVM: WifiViewModel
    private lateinit var fragment: PasswordListFragment
    private lateinit var rcv: RecyclerView

    /** MainActivity with location granted, Home saved with password and scans around; opens the list. */
    private fun openList(password: String, vararg scans: ScanResult) {
        val app = RuntimeEnvironment.getApplication()
        // Location permissions, the GPS provider and the scans are all in place before the
        // activity is built, so they are there whenever the screen reads them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setScanResults(scans.toList())

        Robolectric.setupContentProvider(InitializationProvider::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Activity-scoped view model: the test stores Home through it and later polls its listScan
        // and statusConnect.
        wifiVM = ViewModelProvider(activity)[WifiViewModel::class.java]
        wifiVM.insert(WifiScan(ssid = "Home", password = password))
        // A fixed 200 ms pause after the insert, before the list screen is opened.
        Thread.sleep(200)

        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.passwordListFragment)
        // The list is usable once the first entry of listScan carries the stored password.
        waitFor("saved password in the list") { wifiVM.listScan.value?.firstOrNull()?.password == password }
        fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PasswordListFragment
        val root = activity.window.decorView
        // Measuring and laying out the whole window at 1080 × 1920 gives the RecyclerView child
        // views, which the tests read with getChildAt.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // The list sits inside the scanned include, so rcv is looked up within it.
        rcv = fragment.requireView().findViewById<View>(R.id.scanned).findViewById(R.id.rcv)
    }

    @Test
    fun listShowsSavedPasswordsAndTheDetailCopiesIt() {
        openList("secret123", scan("Home", "[WPA2-PSK-CCMP][ESS]", -50), scan("Cafe", "[ESS]", -80))
        // Home, the ad row (no ad config: nothing shown), Cafe.
        assertEquals(3, rcv.adapter!!.itemCount)
        // Home, at -50 against Cafe's -80, is the first child, and as a saved entry its action
        // label reads show password.
        val home = rcv.getChildAt(0)
        assertEquals("Home", home.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(activity.getString(R.string.show_password), home.findViewById<TextView>(R.id.txt_connect).text.toString())

        home.findViewById<View>(R.id.connect).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The detail dialog is found by its tag in the fragment's child manager and shows the
        // stored password.
        val dialog = fragment.childFragmentManager.findFragmentByTag("PasswordListDetailDialog") as PasswordListDetailDialog
        assertEquals("secret123", dialog.requireView().findViewById<TextView>(R.id.txt_password).text.toString())
        // The copy button writes the password to the system clipboard, which is read back as its
        // first item.
        dialog.requireView().findViewById<View>(R.id.copy_password).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("secret123", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Connects to the first row's network from its detail dialog, with the rights connecting asks for. */
    private fun connectFirstRow() {
        // Both rights are granted just before the taps. The row's connect opens the detail dialog,
        // and the dialog's own connect starts the attempt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE)
        ShadowSettings.setCanDrawOverlays(true)
        rcv.getChildAt(0).findViewById<View>(R.id.connect).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (fragment.childFragmentManager.findFragmentByTag("PasswordListDetailDialog") as PasswordListDetailDialog)
            .requireView().findViewById<View>(R.id.connect).performClick()
        // Returns only once the view model reports CONNECTING, so the states pushed afterwards
        // reach an attempt in progress.
        waitFor("connecting") { wifiVM.statusConnect.value == WifiViewModel.StatusConnect.CONNECTING }
    }

    @Test
    fun aConnectionIsReportedByTheScreenThatStartedIt() {
        openList("secret123", scan("Home", "[WPA2-PSK-CCMP][ESS]", -50))
        connectFirstRow()
        // The Wi-Fi list opens over the password list while the attempt runs, and the network joins.
        val navController = activity.findNavController(R.id.nav_host_fragment)
        navController.navigate(R.id.wifiListFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The CONNECTED state is delivered through the activity while the Wi-Fi list is on top.
        activity.onConnectWifiStateChange(NetworkInfo.State.CONNECTED, NetworkInfo.DetailedState.CONNECTED)
        waitFor("connected") { wifiVM.statusConnect.value == WifiViewModel.StatusConnect.CONNECTED }
        val connected = activity.getString(R.string.connected_successfully)
        // The view model reaches CONNECTED, yet no success toast appears while the Wi-Fi list,
        // which did not start the attempt, is in front.
        assertFalse("the Wi-Fi list started no attempt", ShadowToast.showedToast(connected))

        navController.popBackStack()
        // After popping back to the password list, the success toast appears, shown by the screen
        // that began the connection.
        waitFor("the password list's report") { ShadowToast.showedToast(connected) }
    }

    @Test
    fun aPasswordReSavedAfterAFailedConnectReplacesTheStoredOne() {
        openList("old-pass1", scan("Home", "[WPA2-PSK-CCMP][ESS]", -50))
        connectFirstRow()

        // The old password is refused: the system drops the network while authenticating.
        activity.onConnectWifiStateChange(NetworkInfo.State.CONNECTING, NetworkInfo.DetailedState.AUTHENTICATING)
        activity.onConnectWifiStateChange(NetworkInfo.State.DISCONNECTED, NetworkInfo.DetailedState.DISCONNECTED)
        // Dropping to DISCONNECTED after AUTHENTICATING is expected to bring up the re-save
        // dialog. It is added under the tag PasswordWifiDialog, though its class is
        // PasswordListReSaveDialog.
        waitFor("re-save dialog") { fragment.childFragmentManager.findFragmentByTag("PasswordWifiDialog") != null }
        val reSave = fragment.childFragmentManager.findFragmentByTag("PasswordWifiDialog") as PasswordListReSaveDialog
        val save = reSave.requireView().findViewById<View>(R.id.save)
        // Save is pressed through the tap helper with the field still empty, and the dialog must
        // stay added.
        save.tap()
        assertTrue("an empty password is not saved", reSave.isAdded)
        reSave.requireView().findViewById<EditText>(R.id.edt_password).setText("new-pass12")
        save.tap()
        // The new password must reach both the list's first entry and the repository row for Home,
        // which is read with runBlocking.
        waitFor("list with the new password") { wifiVM.listScan.value?.firstOrNull()?.password == "new-pass12" }
        assertEquals("new-pass12", runBlocking { wifiVM.repository.get("Home") }!!.password)

        rcv.getChildAt(0).findViewById<View>(R.id.connect).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The detail dialog opened by connectFirstRow can still be among the child fragments, so
        // the test reads the last PasswordListDetailDialog, the one just opened.
        val detail = fragment.childFragmentManager.fragments.filterIsInstance<PasswordListDetailDialog>().last()
        assertEquals("new-pass12", detail.requireView().findViewById<TextView>(R.id.txt_password).text.toString())
    }
}
