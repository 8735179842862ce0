package com.android.ntduc.wifihotspot.ui.component.main.home.hotspot

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
import com.android.ntduc.wifihotspot.testing.ShadowTethering
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.main.home.hotspot.dialog.LimitHotspotBottomDialog
import com.android.ntduc.wifihotspot.utils.TimeLimitHotspot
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
 * Job 14 through the app: MainActivity, the navigation to the hotspot screen, its rows and the
 * limit picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTethering::class])
class HotspotFragmentTest {

    private lateinit var activity: MainActivity
    private lateinit var fragment: HotspotFragment

    @Before
    fun setUp() {
        ShadowTethering.reset()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.hotspotFragment)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fragment = host.childFragmentManager.primaryNavigationFragment as HotspotFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun timeLimitChosenIsStoredAndShown() {
        fragment.requireView().findViewById<View>(R.id.action_timer).performClick()
        idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("LimitHotspotBottomDialog") as LimitHotspotBottomDialog
        val rcv = dialog.requireView().findViewById<RecyclerView>(R.id.rcv)
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rcv.layout(0, 0, 1080, rcv.measuredHeight)
        val position = LimitHotspot.getListTimeLimit(activity).indexOfFirst { it.value == 15 }
        rcv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        dialog.dismiss()
        idle()

        assertEquals(15, TimeLimitHotspot.getTimeLimitHotspot(activity).value)
        assertEquals(activity.getString(R.string._15_minutes), text(R.id.txt_action_timer))
    }

    @Test
    fun backReturnsToHome() {
        fragment.requireView().findViewById<View>(R.id.back).performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }
}
