/*
 * Drives HotspotViewModel, TimeLimitHotspotReceiver and BatteryLimitHotspotService against a
 * tethering shadow whose active flag, stop count and refusal switch the tests set and read. The
 * view model compares a requested limit with the start time in Hawk under HOTSPOT_TIME_STARTED and
 * the level under BATTERY_CURRENT. An accepted time limit schedules an alarm at start plus limit,
 * and a battery limit starts the watching service. Limits chosen while off are armed once the
 * state becomes enabled. When a limit fires, tethering is stopped and the limits cleared, or a
 * notification asks the user.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.Manifest
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.broadcast.TimeLimitHotspotReceiver
import com.android.ntduc.wifihotspot.constant.hotspot.HotspotState
import com.android.ntduc.wifihotspot.constant.key.BATTERY_CURRENT
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.service.BatteryLimitHotspotService
import com.android.ntduc.wifihotspot.service.DataLimitHotspotService
import com.android.ntduc.wifihotspot.testing.ShadowTethering
import com.android.ntduc.wifihotspot.utils.BatteryLimitHotspot
import com.android.ntduc.wifihotspot.utils.DataLimitHotspot
import com.android.ntduc.wifihotspot.utils.NotificationUtils
import com.android.ntduc.wifihotspot.utils.TimeLimitHotspot
import com.cynetra.networkusage.ShadowDeviceNetworkStats
import com.orhanobut.hawk.Hawk
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The limits the hotspot screen sets: a limit already used up is refused with its message, an
 * accepted one arms the automatic switch-off (alarm or watching service), and reaching a limit
 * switches the hotspot off and clears the limits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowTethering::class, ShadowDeviceNetworkStats::class])
class HotspotLimitRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var vm: HotspotViewModel

    private val noRepository = object : DataRepositorySource {
        override suspend fun get(ssid: String): WifiScan? = null
        override suspend fun insert(wifiScan: WifiScan) {}
        override suspend fun update(wifiScan: WifiScan) {}
    }

    @Before
    fun setUp() {
        // Each stored limit is reset to the first entry of its list so choices from an earlier
        // test do not carry over.
        Hawk.init(app).build()
        ShadowTethering.reset()
        TimeLimitHotspot.setTimeLimitHotspot(LimitHotspot.getListTimeLimit(app).first())
        DataLimitHotspot.setDataLimitHotspot(LimitHotspot.getListDataLimit(app).first())
        BatteryLimitHotspot.setBatteryLimitHotspot(LimitHotspot.getListBatteryLimit(app).first())
        // Exact alarms are allowed so an accepted time limit can schedule one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The phone state, notification and usage access grants are given up front for every test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        vm = HotspotViewModel(noRepository)
    }

    @After
    fun tearDown() = ShadowDeviceNetworkStats.reset()

    /**
     * Marks tethering active and stores a start time the given minutes before now; a limit check
     * compares this with the current time to get the minutes used.
     */
    private fun hotspotOnSince(minutesAgo: Long) {
        ShadowTethering.active = true
        Hawk.put(HotspotViewModel.HOTSPOT_TIME_STARTED, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(minutesAgo))
    }

    /** Lets the view model's coroutines (main and IO) finish. */
    private fun settle(until: () -> Boolean = { true }) {
        // At most 200 rounds with a 10 ms sleep each, about two seconds; it stops as soon as until
        // holds, and otherwise just runs out.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    /**
     * Picks the list entry with the given value; first throws if the list offers no such value.
     */
    private fun time(minutes: Int) = LimitHotspot.getListTimeLimit(app).first { it.value == minutes }
    private fun data(mb: Int) = LimitHotspot.getListDataLimit(app).first { it.value == mb }
    private fun battery(percent: Int) = LimitHotspot.getListBatteryLimit(app).first { it.value == percent }

    private fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    @Test
    fun timeLimitBelowTheTimeUsedIsRefused() {
        // Twenty minutes used against a 15-minute limit: the request is refused, the stored time
        // limit reads 0, and no alarm is scheduled.
        hotspotOnSince(20)
        vm.setTimeLimit(app, time(15), true)
        settle()
        assertEquals(app.getString(R.string.time_limit_is_lower_than_time_used), latestToast())
        assertEquals(0, TimeLimitHotspot.getTimeLimitHotspot(app).value)
        assertNull(shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
    }

    @Test
    fun timeLimitAboveTheTimeUsedSetsTheSwitchOffAlarm() {
        hotspotOnSince(20)
        val started: Long = Hawk.get(HotspotViewModel.HOTSPOT_TIME_STARTED)
        // A 30-minute limit passes the 20 minutes used; the alarm is computed from the stored
        // start time rather than from now, so it falls ten minutes ahead.
        vm.setTimeLimit(app, time(30), true)
        // Waits until the selected limit LiveData shows 30, which marks the end of the
        // asynchronous update.
        settle { vm.timeLimitSelected.value?.value == 30 }
        assertEquals(30, TimeLimitHotspot.getTimeLimitHotspot(app).value)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertEquals(started + TimeUnit.MINUTES.toMillis(30), alarm!!.triggerAtTime)
    }

    @Test
    fun batteryLimitAtOrAboveTheBatteryLevelIsRefused() {
        hotspotOnSince(5)
        // Battery at 20 percent with a 20 percent limit is refused, since the limit must lie below
        // the current level.
        Hawk.put(BATTERY_CURRENT, 20)
        vm.setBatteryLimit(app, battery(20), true)
        settle()
        assertEquals(app.getString(R.string.battery_limit_is_higher_than_battery_used), latestToast())
        assertEquals(0, BatteryLimitHotspot.getBatteryLimitHotspot(app).value)
    }

    @Test
    fun batteryLimitBelowTheBatteryLevelStartsTheWatchingService() {
        hotspotOnSince(5)
        // 40 percent now against a 30 percent limit is accepted, and the service that watches the
        // battery level is started.
        Hawk.put(BATTERY_CURRENT, 40)
        vm.setBatteryLimit(app, battery(30), true)
        settle { vm.batteryLimitSelected.value?.value == 30 }
        assertEquals(30, BatteryLimitHotspot.getBatteryLimitHotspot(app).value)
        assertEquals(BatteryLimitHotspotService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun limitsChosenWhileOffArmTheSwitchOffWhenTheHotspotComesOn() {
        // Called without the trailing true the other tests pass, and before the hotspot is marked
        // active.
        vm.setTimeLimit(app, time(45))
        vm.setBatteryLimit(app, battery(15))
        settle()
        hotspotOnSince(0)
        // Reporting the enabled state arms the limits chosen earlier: the alarm uses the start
        // time just stored plus 45 minutes.
        vm.setState(app, HotspotState.STATE_ENABLED)
        settle()
        val started: Long = Hawk.get(HotspotViewModel.HOTSPOT_TIME_STARTED)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertEquals(started + TimeUnit.MINUTES.toMillis(45), alarm!!.triggerAtTime)
        assertEquals(BatteryLimitHotspotService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun timeLimitAlarmSwitchesTheHotspotOffAndClearsTheLimits() {
        hotspotOnSince(30)
        TimeLimitHotspot.setTimeLimitHotspot(time(30))
        BatteryLimitHotspot.setBatteryLimitHotspot(battery(15))
        // The receiver is invoked directly with the alarm's action, as the scheduled alarm would
        // deliver it.
        TimeLimitHotspotReceiver().onReceive(app, Intent(TimeLimitHotspot.ACTION_TIME_LIMIT_HOTSPOT))
        // One stop call switches tethering off, after which both the time and the battery limit
        // read 0.
        assertEquals(1, ShadowTethering.stopCalls)
        assertEquals(0, TimeLimitHotspot.getTimeLimitHotspot(app).value)
        assertEquals(0, BatteryLimitHotspot.getBatteryLimitHotspot(app).value)
    }

    @Test
    fun aRefusedSwitchOffAsksTheUserToSwitchOff() {
        hotspotOnSince(30)
        TimeLimitHotspot.setTimeLimitHotspot(time(30))
        // With stopping refused, the receiver posts a notification asking the user to switch off,
        // and the time limit stays at 30.
        ShadowTethering.refuseStop = true
        TimeLimitHotspotReceiver().onReceive(app, Intent(TimeLimitHotspot.ACTION_TIME_LIMIT_HOTSPOT))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(NotificationUtils.ID_NOTIFICATION)
        assertEquals(
            app.getString(R.string.the_time_limit_has_been_exceeded_please_turn_off_the_hotspot_yourself),
            shadowOf(notification).contentText.toString()
        )
        assertEquals(30, TimeLimitHotspot.getTimeLimitHotspot(app).value)
    }

    @Test
    fun batteryServiceSwitchesTheHotspotOffAtTheLimit() {
        hotspotOnSince(5)
        BatteryLimitHotspot.setBatteryLimitHotspot(battery(20))
        // The created service reacts to ACTION_BATTERY_CHANGED; each sticky broadcast below
        // delivers a new level.
        val service = Robolectric.buildService(BatteryLimitHotspotService::class.java).create().get()
        app.sendStickyBroadcast(batteryChanged(50))
        settle()
        // 50 of 100 is above the 20 percent limit, so nothing is stopped yet.
        assertEquals(0, ShadowTethering.stopCalls)
        app.sendStickyBroadcast(batteryChanged(20))
        settle()
        // At 20 percent the limit is reached and tethering is stopped exactly once.
        assertEquals(1, ShadowTethering.stopCalls)
        // onDestroy is called by hand because the service controller is never asked to destroy it.
        service.onDestroy()
    }

    /**
     * The scale is 100, so the level reads directly as a percentage; for example 50 means 50
     * percent.
     */
    private fun batteryChanged(level: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_SCALE, 100)
}
