/*
 * Drives the hotspot screen inside MainActivity under Robolectric, with ShadowTethering standing
 * in for the system tethering calls. setUp resets that shadow, allows exact alarms and the
 * write-settings op, builds the activity, navigates to the hotspot destination and keeps the
 * resulting HotspotFragment; every test then acts through its views. Clicks go through click,
 * which idles the main looper after each one. Limits are chosen through pickLimit, which opens the
 * limit dialog, taps a row and dismisses it. Tests read back both the stored limit objects and the
 * labels the fragment shows.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.hotspot

import android.Manifest
import android.app.AppOpsManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
import com.android.ntduc.wifihotspot.testing.ShadowProxyBuilder
import com.android.ntduc.wifihotspot.testing.ShadowTethering
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.main.home.hotspot.dialog.LimitHotspotBottomDialog
import com.android.ntduc.wifihotspot.utils.DataLimitHotspot
import com.android.ntduc.wifihotspot.utils.TimeLimitHotspot
import com.cynetra.networkusage.ShadowDeviceNetworkStats
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast

/**
 * Through the app: MainActivity, the navigation to the hotspot screen, its switch, its rows
 * and the limit picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTethering::class])
class HotspotFragmentTest {

    private lateinit var activity: MainActivity
    private lateinit var fragment: HotspotFragment

    @Before
    fun setUp() {
        // ShadowTethering keeps static fields that tests set (active, allowStart) and read
        // (startCalls); resetting it before each test keeps one test's values out of the next.
        ShadowTethering.reset()
        // Makes AlarmManager.canScheduleExactAlarms report true for the app during the test.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = RuntimeEnvironment.getApplication()
        // Records the write-settings app op as allowed for this app's uid and package before the
        // activity exists, so a check of that op made while the screen is built sees it granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The hotspot screen is reached by navigating from the activity's start destination, and
        // backReturnsToHome expects popping it to land on homeFragment.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.hotspotFragment)
        // Lets the navigation's fragment transaction run, so the fragment and its view exist
        // before they are looked up.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The NavHostFragment's primary navigation fragment is the destination just shown; the
        // cast fails setup if navigation did not reach HotspotFragment.
        fragment = host.childFragmentManager.primaryNavigationFragment as HotspotFragment
    }

    /**
     * Only dataLimitBelowTheDataUsedIsRefused configures ShadowDeviceNetworkStats, but it is reset
     * after every test so its totals and published service do not carry over.
     */
    @After
    fun tearDown() = ShadowDeviceNetworkStats.reset()

    /** Runs the main looper until done holds, giving work on the IO dispatcher time to finish. */
    private fun idle(done: () -> Boolean = { true }) {
        // Up to 200 rounds with 10 ms pauses, about two seconds in all. With the default done the
        // first round returns; if done never holds, the loop ends without failing and the caller's
        // assertions decide.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun text(id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    private fun click(id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** Taps the limit's button, then the row of value in its picker, and closes the picker. */
    private fun pickLimit(action: Int, limits: List<LimitHotspot>, value: Int) {
        click(action)
        val dialog = fragment.childFragmentManager.findFragmentByTag("LimitHotspotBottomDialog") as LimitHotspotBottomDialog
        val rcv = dialog.requireView().findViewById<RecyclerView>(R.id.rcv)
        // findViewHolderForAdapterPosition only finds rows that have been laid out, so the list is
        // first measured at a 1080-pixel width and at most 1920 pixels high, then laid out.
        // Without this the lookup returns null and the !! throws.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rcv.layout(0, 0, 1080, rcv.measuredHeight)
        // A value missing from limits makes indexOfFirst return -1, which finds no holder and
        // fails here.
        rcv.findViewHolderForAdapterPosition(limits.indexOfFirst { it.value == value })!!.itemView.performClick()
        // The dialog is dismissed by the test itself, and the idle lets the fragment apply the
        // choice before assertions read it.
        dialog.dismiss()
        idle()
    }

    @Test
    fun timeLimitChosenIsStoredAndShown() {
        pickLimit(R.id.action_timer, LimitHotspot.getListTimeLimit(activity), 15)

        // 15 must be both the stored value and the label's minutes string, so saving and display
        // are checked together.
        assertEquals(15, TimeLimitHotspot.getTimeLimitHotspot(activity).value)
        assertEquals(activity.getString(R.string._15_minutes), text(R.id.txt_action_timer))
    }

    @Test
    @Config(shadows = [ShadowDeviceNetworkStats::class])
    fun dataLimitBelowTheDataUsedIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Publishes the shadowed stats service and reports 600 × 1024 × 1024 = 629,145,600 bytes
        // for the mobile network type, with tethering active. The 500 picked below is therefore
        // under the data already used.
        ShadowDeviceNetworkStats.publishService()
        ShadowDeviceNetworkStats.totals[ConnectivityManager.TYPE_MOBILE] = 600L * 1024 * 1024 to 0L
        ShadowTethering.active = true

        pickLimit(R.id.action_data_limit, LimitHotspot.getListDataLimit(activity), 500)
        // The refusal toast can come after work off the main thread, so the wait runs until any
        // toast exists.
        idle { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(activity.getString(R.string.data_limit_is_lower_than_data_used), ShadowToast.getTextOfLatestToast())
        // A refused limit leaves the stored value at 0 and the label at off.
        assertEquals(0, DataLimitHotspot.getDataLimitHotspot(activity).value)
        assertEquals(activity.getString(R.string._off), text(R.id.txt_action_data_limit))
    }

    @Test
    @Config(shadows = [ShadowProxyBuilder::class])
    fun switchStartedTurnsTheHotspotOn() {
        // With allowStart set, the switch's start request succeeds and the description turns to
        // on.
        ShadowTethering.allowStart = true
        click(R.id.switch_hotspot)

        assertEquals(activity.getString(R.string._on), text(R.id.description_hotspot))
    }

    @Test
    @Config(shadows = [ShadowProxyBuilder::class])
    fun switchRefusedSaysNotSupported() {
        // allowStart stays as reset leaves it. The test expects exactly one start attempt, the
        // not-supported toast, and the description still off.
        click(R.id.switch_hotspot)

        assertEquals(1, ShadowTethering.startCalls)
        assertEquals(
            activity.getString(R.string.we_re_sorry_this_feature_has_not_supported_on_your_device_yet_we_are_actively_working_to_make_it_available_to_you_soon),
            ShadowToast.getTextOfLatestToast()
        )
        assertEquals(activity.getString(R.string._off), text(R.id.description_hotspot))
    }

    @Test
    fun backReturnsToHome() {
        // The back view is clicked directly and the main looper idled, so the pop completes before
        // the current destination is read.
        fragment.requireView().findViewById<View>(R.id.back).performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }
}
