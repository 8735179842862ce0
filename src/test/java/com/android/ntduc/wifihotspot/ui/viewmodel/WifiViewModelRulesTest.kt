/*
 * Exercises the Wi-Fi view model: turning scan results into the shown list with saved passwords,
 * saving passwords, the connection status as network states arrive, and the connection info with
 * its device scan. The repository is backed by an in-memory Room database, so tests insert and
 * read rows directly through the DAO. Background work started by the view model is awaited with
 * waitFor, which idles the main looper between checks. Connecting first needs the permissions,
 * location provider, overlay permission and Wi-Fi that allowConnecting turns on.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.net.wifi.WifiSsid
import android.os.Looper
import androidx.room.Room
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.data.local.db.AppDatabase
import com.android.ntduc.wifihotspot.utils.WifiUtils
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiViewModelRulesTest {
    private lateinit var context: Application
    private lateinit var db: AppDatabase
    private lateinit var vm: WifiViewModel

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Main-thread queries are allowed because the tests call the DAO directly on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.wifiScanDao()
        vm = WifiViewModel(object : DataRepositorySource {
            // getBy returns a list; the view model receives its first row, or null when the SSID
            // has no saved row.
            override suspend fun get(ssid: String) = dao.getBy(ssid).firstOrNull()
            override suspend fun insert(wifiScan: WifiScan) = dao.insert(wifiScan)
            override suspend fun update(wifiScan: WifiScan) = dao.update(wifiScan)
        })
        // This static flag is set back before every test so one test's connection attempt cannot
        // change how the next one connects.
        WifiUtils.isConnectExistingConfig = false
    }

    @After
    fun tearDown() = db.close()

    private fun waitFor(what: String, done: () -> Boolean) {
        // The loop runs at most 500 rounds of about 10 ms. Unlike a plain assertion, the error
        // names what was awaited.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun scan(ssid: String, capabilities: String, level: Int): ScanResult =
        ShadowScanResult.newInstance(ssid, "00:11:22:33:44:55", capabilities, level, 2412).also {
            // The SSID is also set as a WifiSsid object through reflection, so each result carries
            // it in that form too.
            ReflectionHelpers.callInstanceMethod<Any>(
                it, "setWifiSsid", ClassParameter.from(WifiSsid::class.java, WifiSsid.fromBytes(ssid.toByteArray()))
            )
        }

    @Test
    fun scanResultsBecomeTheListStrongestFirstWithSavedPasswords() {
        // Only Home has a saved row, so the list must join saved passwords by SSID.
        db.wifiScanDao().insert(WifiScan(ssid = "Home", password = "secret123"))
        vm.setListScanResult(
            context,
            listOf(scan("Cafe", "[ESS]", -80), scan("Home", "[WPA2-PSK-CCMP][ESS]", -50))
        )
        waitFor("scan list") { vm.listScan.value != null }
        val list = vm.listScan.value!!
        assertEquals(listOf("Home", "Cafe"), list.map { it.ssid })
        assertEquals("secret123", list[0].password)
        // The type is taken from the capabilities string; Cafe's "[ESS]" has none and gets null.
        assertEquals("WPA2", list[0].securityType)
        // Levels -50 and -80 are expected to give qualities 4 and 2.
        assertEquals(4, list[0].quality)
        assertNull(list[1].password)
        assertNull(list[1].securityType)
        assertEquals(2, list[1].quality)
    }

    @Test
    fun saveStoresThePasswordAndReSaveReplacesIt() {
        var saved: WifiScan? = null
        vm.save("Home", "first-pass") { saved = it }
        waitFor("first save") { saved != null }
        // single() fails if the save wrote more than one row for Home.
        assertEquals("first-pass", db.wifiScanDao().getBy("Home").single().password)

        saved = null
        vm.save("Home", "second-pass") { saved = it }
        waitFor("re-save") { saved != null }
        assertEquals("second-pass", saved!!.password)
        // There is still a single row, so saving the same SSID again updates it instead of adding
        // one.
        assertEquals("second-pass", db.wifiScanDao().getBy("Home").single().password)

        var called = false
        // Without an SSID the callback gets null and no row is written, so the count stays at the
        // one Home row.
        vm.save(null, "x") { called = it == null }
        waitFor("save without ssid") { called }
        assertEquals(1, db.wifiScanDao().getAll().size)
    }

    private fun allowConnecting() {
        shadowOf(context).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE
        )
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        ShadowSettings.setCanDrawOverlays(true)
        (context.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = true
    }

    @Test
    fun connectEndsAsConnectedWhenTheNetworkJoins() {
        allowConnecting()
        vm.connectWifi(context, WifiScan(ssid = "Home", password = "secret123", securityType = "WPA2"))
        // The test waits for any change from NONE and then checks for CONNECTING, so an early
        // error state is caught.
        waitFor("connecting") { vm.statusConnect.value != WifiViewModel.StatusConnect.NONE }
        assertEquals(WifiViewModel.StatusConnect.CONNECTING, vm.statusConnect.value)
        assertEquals("Home", vm.wifiConnecting.value?.ssid)

        vm.setConnectWifiState(context, NetworkInfo.State.CONNECTED, NetworkInfo.DetailedState.CONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WifiViewModel.StatusConnect.CONNECTED, vm.statusConnect.value)
        // Once the network joins, the network in progress is cleared to an entry with an empty
        // SSID rather than null.
        assertEquals("", vm.wifiConnecting.value?.ssid)
    }

    @Test
    fun aDropWhileAuthenticatingAsksForThePasswordAgain() {
        allowConnecting()
        vm.connectWifi(context, WifiScan(ssid = "Home", password = "wrong-pass", securityType = "WPA2"))
        waitFor("connecting") { vm.statusConnect.value == WifiViewModel.StatusConnect.CONNECTING }
        // The authenticating state comes first, so the drop after it is read as a rejected
        // password and the password is asked for again.
        vm.setConnectWifiState(context, NetworkInfo.State.CONNECTING, NetworkInfo.DetailedState.AUTHENTICATING)
        vm.setConnectWifiState(context, NetworkInfo.State.DISCONNECTED, NetworkInfo.DetailedState.DISCONNECTED)
        waitFor("reconnect") { vm.statusConnect.value != WifiViewModel.StatusConnect.CONNECTING }
        assertEquals(WifiViewModel.StatusConnect.RECONNECT, vm.statusConnect.value)
    }

    @Test
    fun aWpaNetworkWithoutPasswordFailsInsteadOfCrashing() {
        allowConnecting()
        // WPA2 with a null password must end in an error status rather than throw.
        vm.connectWifi(context, WifiScan(ssid = "Home", password = null, securityType = "WPA2"))
        waitFor("failure") {
            vm.statusConnect.value == WifiViewModel.StatusConnect.ERROR_PASSWORD_MUST_ASCII_ENCODED
        }
    }

    @Test
    fun wifiInfoShowsTheConnectionAndTheScanFindsDevicesOnItsOwnNetworkOnly() {
        // A loopback address: the /24 scan stays on this machine.
        val info = ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("Home")
            shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1"))
            // Frequency 2437 is expected back as "2437 MHz" and as channelWidth "6".
            shadowOf(it).setFrequency(2437)
            shadowOf(it).setLinkSpeed(72)
            shadowOf(it).setRssi(-55)
        }
        vm.setWifiInfo(context, info)
        waitFor("wifi info") { vm.wifiInfo.value != null }
        val shown = vm.wifiInfo.value!!
        assertEquals("Home", shown.ssid)
        assertEquals("127.0.0.1", shown.ip)
        assertEquals("6", shown.channelWidth)
        assertEquals("2437 MHz", shown.frequency)
        assertEquals("72 Mbps", shown.speed)

        // The device scan runs in the background; the check only waits until at least one host is
        // found.
        waitFor("a device") { vm.listConnectedDevice.value?.isNotEmpty() == true }
        assertTrue(vm.listConnectedDevice.value!!.all { it.ip.startsWith("127.0.0.") })

        // Clearing the info takes effect at once: the next lines read it without idling or
        // waiting.
        vm.setWifiInfo(context, null)
        assertEquals("", vm.wifiInfo.value!!.ssid)
        assertEquals(emptyList<Any>(), vm.listConnectedDevice.value)
    }
}
