/*
 * Exercises the home screen inside MainActivity: its seven-tile grid, the location-permission
 * gate, the remote-config switch that shows the premium screen before a tile opens, the home
 * native ad and the Wi-Fi QR scanner result. start() builds the activity, idles, and lays out the
 * window at 1080×1920 so the tile RecyclerView binds its holders. clickTile clicks a tile by
 * adapter position, after which the tests read the nav destination. Remote-config values set by
 * the tests are cleared after each one.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.constant.key.KEY_CONFIG_ADS
import com.android.ntduc.wifihotspot.testing.serveAdsConfig
import com.android.ntduc.wifihotspot.ui.component.dialog.LocationPermissionDialog
import com.android.ntduc.wifihotspot.ui.component.iap.IAP2Activity
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel
import com.android.ntduc.wifihotspot.utils.RemoteConfigManager
import com.brinedor.purchase.PurchaseUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @After
    fun clearRemoteConfig() {
        // Remote config is a shared instance, so values left set here would change later tests.
        FirebaseRemoteConfig.getInstance().setValue(KEY_CONFIG_ADS, null)
        FirebaseRemoteConfig.getInstance().setValue(IAP_THEN_INTER, null)
    }

    /** The premium-before-tile switch, fetched as the splash fetches remote config. */
    private fun fetchIapThenInter(on: Boolean) {
        FirebaseRemoteConfig.getInstance().setValue(IAP_THEN_INTER, on.toString())
        // Runs the app's own fetch with an empty callback; the idle after it lets any posted fetch
        // work finish before the activity starts.
        RemoteConfigManager().fetchRemoteConfig {}
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun destination(activity: MainActivity) =
        activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id

    private fun start(): MainActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        ).setup().get()
        idle()
        // Without a measure and layout pass the grid has no child views, and
        // findViewHolderForAdapterPosition would return null.
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        return activity
    }

    private fun clickTile(activity: MainActivity, position: Int) {
        val rcv = activity.findViewById<RecyclerView>(R.id.rcv)
        rcv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun homeShowsSevenTilesTheLastOneFullWidth() {
        val activity = start()
        val rcv = activity.findViewById<RecyclerView>(R.id.rcv)
        assertEquals(7, rcv.adapter!!.itemCount)
        val spans = (rcv.layoutManager as GridLayoutManager).spanSizeLookup
        // Six tiles take one span each and the seventh takes three, the full row width, so the
        // first six form two rows of three.
        assertEquals(listOf(1, 1, 1, 1, 1, 1, 3), (0..6).map { spans.getSpanSize(it) })
        listOf(R.id.hotspot, R.id.settingCV, R.id.premium).forEach {
            assertEquals(View.VISIBLE, activity.findViewById<View>(it).visibility)
        }
    }

    @Test
    fun tileWithoutPermissionAsksForItThenOpensOnceAllowed() {
        // Gives the Wi-Fi manager a defined, empty scan list before the activity starts.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)).setScanResults(emptyList())
        val activity = start()
        clickTile(activity, 1)
        // Without location permission, tile 1 shows the permission dialog, and navigation stays on
        // home.
        val dialog = activity.supportFragmentManager.findFragmentByTag("LocationPermissionDialog") as LocationPermissionDialog
        assertEquals(R.id.homeFragment, destination(activity))

        dialog.requireView().findViewById<View>(R.id.grant).performClick()
        idle()
        // the system prompt, answered Allow
        val prompt = shadowOf(activity).lastRequestedPermission
        // The grant is recorded on the application before the result is delivered by hand, so any
        // permission check the result handler makes passes.
        grantLocation()
        activity.onRequestPermissionsResult(
            prompt.requestCode, prompt.requestedPermissions, IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        idle()
        // Once permission is allowed, the pending tile opens; tile 1 leads to the password list.
        assertEquals(R.id.passwordListFragment, destination(activity))
    }

    @Test
    fun speedTestTileNeedsNoPermission() {
        // With the switch off, tile 6 opens the speed test directly and no other activity is
        // started.
        fetchIapThenInter(false)
        val activity = start()
        clickTile(activity, 6)
        assertEquals(R.id.speedTestFragment, destination(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withIapThenInterOnATileOpensThePremiumScreenFirstAndItsCloseGoesOn() {
        fetchIapThenInter(true)
        // the premium screen opens only with internet
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Puts NET_CAPABILITY_INTERNET on the active network, as the preceding comment requires.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        )
        val activity = start()
        clickTile(activity, 6)
        // The premium screen is started for a result, and home stays the destination until that
        // result comes back.
        val offer = shadowOf(activity).nextStartedActivityForResult
        assertEquals(IAP2Activity::class.java.name, offer.intent.component!!.className)
        assertEquals(R.id.homeFragment, destination(activity))

        // The premium activity is built from the same intent and closed with back. Its result code
        // and data are then handed back to home, after which the pending tile opens the speed
        // test.
        val premium = Robolectric.buildActivity(IAP2Activity::class.java, offer.intent).setup().get()
        premium.findViewById<View>(R.id.back).performClick()
        shadowOf(activity).receiveResult(offer.intent, shadowOf(premium).resultCode, shadowOf(premium).resultIntent)
        idle()
        assertEquals(R.id.speedTestFragment, destination(activity))
        // Closing without buying leaves ads on.
        assertFalse(PurchaseUtils.isRemoveAds())
    }

    @Test
    fun homeNativeAdShowsOnTheFirstVisit() {
        // One native unit keyed N_Home. serveAdsConfig waits for the ad library's load to finish
        // before the activity starts.
        serveAdsConfig(
            """{"status": true, "type": "admob",
               "natives": {"values": [{"id_show_ads": "N_Home", "id_ads": "test-native", "style": 41}]}}"""
        )
        val activity = start()
        val nativeAds = activity.findViewById<android.view.ViewGroup>(R.id.nativeAds)
        // Sleeps 20 ms and idles until a child appears, for at most 100 rounds, so the ad view can
        // arrive from work outside the main looper. Once a child is present, the remaining rounds
        // do nothing.
        repeat(100) { if (nativeAds.childCount == 0) { Thread.sleep(20); idle() } }
        assertEquals(1, nativeAds.childCount)
        // Once the ad is shown, the shimmer placeholder is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmerNativeLayout).visibility)
    }

    @Test
    fun withoutAdsConfigHomeNativeBoxLeavesTheLoadingState() {
        // A null config is served, so the native container must end with no child view.
        serveAdsConfig(null)
        val activity = start()
        assertEquals(0, activity.findViewById<android.view.ViewGroup>(R.id.container_native_ads).childCount)
    }

    @Test
    fun systemQrScannerAnswerStoresTheNetworkAndOpensItsResult() {
        grantLocation()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)).setScanResults(emptyList())
        val activity = start()
        // With location granted, tile 3 starts the system Wi-Fi QR scanner for a result.
        clickTile(activity, 3)
        val scanner = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.WIFI_DPP_ENROLLEE_QR_CODE_SCANNER", scanner.intent.action)
        // WifiConfiguration holds the SSID and key wrapped in double quotes; the result screen
        // must show them without the quotes.
        val config = WifiConfiguration().apply { SSID = "\"Guest Net\""; preSharedKey = "\"guest-pass1\"" }
        // The scanner's answer carries the network as the "config" extra.
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("config", config))
        // Polls the same way as the ad test until the result screen's txt_wifi view exists.
        repeat(100) { if (activity.findViewById<View>(R.id.txt_wifi) == null) { Thread.sleep(20); idle() } }
        assertEquals(R.id.scanQRResultFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        assertEquals("Guest Net", activity.findViewById<TextView>(R.id.txt_wifi).text.toString())
        assertEquals("guest-pass1", activity.findViewById<TextView>(R.id.txt_password).text.toString())
        // runBlocking calls the repository's suspending get. The network must also have been saved
        // under its unquoted SSID.
        val stored = runBlocking { ViewModelProvider(activity)[WifiViewModel::class.java].repository.get("Guest Net") }
        assertEquals("guest-pass1", stored!!.password)
    }

    private companion object {
        /**
         * The remote-config key read as the premium-then-tile switch; clearRemoteConfig resets it
         * after each test.
         */
        const val IAP_THEN_INTER = "on_off_iap_then_inter_all_app"
    }
}
