/*
 * Robolectric tests for helpers of the hotspot app. They check how durations are formatted and how
 * dotted IPv4 strings are accepted. They also check how raw access-point broadcast values become
 * hotspot states, whether a chosen language stays in force for a later context, and whether the
 * permission dialogs close and run their action only from the action button.
 */
package com.android.ntduc.wifihotspot

import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.android.ntduc.wifihotspot.broadcast.HotspotStateReceiver
import com.android.ntduc.wifihotspot.constant.hotspot.HotspotState
import com.android.ntduc.wifihotspot.ui.component.dialog.CameraPermissionDialog
import com.android.ntduc.wifihotspot.ui.component.dialog.ChangeWifiPermissionDialog
import com.android.ntduc.wifihotspot.utils.LocaleHelper
import com.android.ntduc.wifihotspot.utils.isIP
import com.android.ntduc.wifihotspot.utils.toTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.orhanobut.hawk.Hawk
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartRulesTest {

    @Test
    fun toTimeShowsHoursMinutesSeconds() {
        // 999 ms is under a second and shows as zeros, 3,725,000 ms is 1 h 2 min 5 s, and 36 h
        // shows that the hours do not wrap at 24.
        assertEquals("00:00:00", toTime(999))
        assertEquals("01:02:05", toTime(3_725_000))
        assertEquals("36:00:00", toTime(36 * 3_600_000L))
    }

    @Test
    fun isIpAcceptsOnlyDottedIpv4() {
        assertTrue(isIP("192.168.1.1"))
        assertTrue(isIP("0.0.0.0"))
        assertTrue(isIP("255.255.255.255"))
        // Each input is rejected for its own reason: an octet over 255, too few or too many parts,
        // letters, an empty part, a sign or an empty string. The input itself is the assertion
        // message, so a failure names it.
        listOf("256.1.1.1", "1.2.3", "1.2.3.4.5", "a.b.c.d", "1..2.3", "+1.2.3.4", "").forEach {
            assertFalse(it, isIP(it))
        }
    }

    @Test
    fun hotspotStateReceiverMapsApStatesInOrder() {
        val context = RuntimeEnvironment.getApplication()
        val states = mutableListOf<HotspotState>()
        val receiver = HotspotStateReceiver().apply { setOnStateChange { states.add(it) } }
        receiver.register(context)
        // Seven raw values are sent but only five states are expected, so 9 and 15 must give no
        // callback, while 13, 10, 11, 12 and 14 map in order to enabled, disabling, disabled,
        // enabling and failed.
        listOf(13, 10, 11, 12, 14, 9, 15).forEach {
            context.sendBroadcast(
                Intent(HotspotStateReceiver.ACTION_WIFI_AP_STATE_CHANGED)
                    .putExtra(HotspotStateReceiver.EXTRA_WIFI_AP_STATE, it)
            )
        }
        // Broadcasts are delivered on the main looper, so it has to be drained before
        // unregistering and checking the list.
        shadowOf(Looper.getMainLooper()).idle()
        receiver.unregister(context)
        assertEquals(
            listOf(
                HotspotState.STATE_ENABLED, HotspotState.STATE_DISABLING, HotspotState.STATE_DISABLED,
                HotspotState.STATE_ENABLING, HotspotState.STATE_FAILED
            ),
            states
        )
    }

    @Test
    fun localeHelperAppliesTheChosenLanguageNowAndAtTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        Hawk.init(app).build()
        LocaleHelper.setLocale(app, "vi")
        assertEquals("vi", app.resources.configuration.locales[0].language)
        // A context forced to English comes after the choice of vi, and loadLanguage must switch
        // it back to the saved vi.
        val nextStart = app.createConfigurationContext(Configuration().apply { setLocale(Locale.ENGLISH) })
        LocaleHelper.loadLanguage(nextStart)
        assertEquals("vi", nextStart.resources.configuration.locales[0].language)
    }

    @Test
    fun permissionDialogsRunTheirActionOnlyFromTheActionButtonAndClose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var actions = 0
        // Both show and performClick lead to fragment work on the main looper, so the looper is
        // drained after each before the dialog is checked as removed.
        val show = { dialog: androidx.fragment.app.DialogFragment, button: Int ->
            dialog.show(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
            dialog.requireView().findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isAdded)
        }
        show(ChangeWifiPermissionDialog().apply { setOnSettingListener { actions++ } }, R.id.setting)
        show(ChangeWifiPermissionDialog().apply { setOnSettingListener { actions++ } }, R.id.cancel)
        show(CameraPermissionDialog().apply { setOnAllowListener { actions++ } }, R.id.allow)
        show(CameraPermissionDialog().apply { setOnAllowListener { actions++ } }, R.id.cancel)
        // Only the setting and allow clicks count; the two cancel clicks must close their dialogs
        // without running the action.
        assertEquals(2, actions)
    }
}
