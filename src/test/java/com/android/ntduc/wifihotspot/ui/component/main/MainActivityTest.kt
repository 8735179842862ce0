/*
 * Starts MainActivity under Robolectric and checks bottom-bar navigation, back handling, the
 * no-internet dialog when the hotspot turns on, and the update prompt driven by a remote-config
 * version code. start() sets up the androidx.startup provider and builds the activity through its
 * full lifecycle. It then idles two seconds of virtual time so posted work settles. Each test then
 * drives the nav controller, the back dispatcher or the hotspot view model and checks the outcome.
 */
package com.android.ntduc.wifihotspot.ui.component.main

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.startup.InitializationProvider
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.constant.hotspot.HotspotState
import com.android.ntduc.wifihotspot.ui.component.main.dialog.NetworkNotAvailableDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Advances virtual time as well as draining the queue, so delayed posts within two seconds
     * also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun start(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity {
        // Sets up the androidx.startup provider so its initializers run before the activity is
        // built.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun startsOnHomeWithTheBottomBarAndItsTabsNavigate() {
        val activity = start()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        val bnv = activity.findViewById<BottomNavigationView>(R.id.bnv)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, bnv.visibility)

        // Selecting a bottom-bar item drives navigation the same way as a tap.
        bnv.selectedItemId = R.id.settingFragment
        idle()
        assertEquals(R.id.settingFragment, nav.currentDestination!!.id)

        // Back from a tab other than home returns to home rather than finishing, and the bar's
        // selected item follows the destination.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, bnv.visibility)
        assertEquals(R.id.homeFragment, bnv.selectedItemId)

        bnv.selectedItemId = R.id.dataUsageFragment
        idle()
        assertEquals(R.id.dataUsageFragment, nav.currentDestination!!.id)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backOnHomeFinishes() {
        val activity = start()
        // With home current, back finishes the activity at once, without idling.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsAsTheFirstScreenThenBackFinishes() {
        // With SCREEN_NAME set to SETTING_SCREEN, settings is the first destination, and back from
        // it finishes instead of going to home.
        val activity = start(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra(MainActivity.SCREEN_NAME, MainActivity.SETTING_SCREEN)
        )
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.settingFragment, nav.currentDestination!!.id)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hotspotOnWithoutInternetShowsTheDialog() {
        val activity = start()
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // Capabilities with nothing added, so the active network reports no internet.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())

        // Puts the hotspot view model straight into STATE_ENABLED; the dialog is expected to come
        // from the activity's reaction to that state and the network check.
        activity.hotspotVM.setState(activity, HotspotState.STATE_ENABLED)
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("NetworkNotAvailableDialog") is NetworkNotAvailableDialog)
    }

    @Test
    fun hotspotOnWithInternetShowsNoDialog() {
        val activity = start()
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        // Same setup as the previous test, except the active network now reports internet, so no
        // dialog may appear.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        activity.hotspotVM.setState(activity, HotspotState.STATE_ENABLED)
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("NetworkNotAvailableDialog"))
    }

    @Test
    fun atStartANewerVersionInRemoteConfigShowsTheUpdatePromptTheSameOrOlderNone() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        try {
            // Each start() builds a fresh activity. Neither 131 nor 132 may produce an alert
            // dialog, and this is checked before the prompting value is set.
            listOf("131", "132").forEach {
                remoteConfig.setValue("update_version_code", it)
                start()
                assertNull(ShadowAlertDialog.getLatestAlertDialog())
            }
            // Only 133 must produce a showing prompt, titled with the app name.
            remoteConfig.setValue("update_version_code", "133")
            val activity = start()
            val prompt = ShadowAlertDialog.getLatestAlertDialog()!!
            assertTrue(prompt.isShowing)
            assertEquals(activity.getString(R.string.app_name), shadowOf(prompt).title.toString())
        } finally {
            // Resetting the value in finally keeps it from reaching later tests even when an
            // assertion fails.
            remoteConfig.setValue("update_version_code", null)
        }
    }
}
