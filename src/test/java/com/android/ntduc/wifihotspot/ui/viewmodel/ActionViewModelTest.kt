/*
 * Checks how ActionViewModel turns a pending Action into a NextAction. setAction records what the
 * user wanted, and setNextAction publishes the matching NextAction on the nextAction LiveData.
 * resetNextAction clears the pending action so it runs only once. Each case uses a fresh view
 * model backed by a repository that stores nothing.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.app.Application
import com.android.ntduc.wifihotspot.constant.user.Action
import com.android.ntduc.wifihotspot.constant.user.NextAction
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionViewModelTest {

    /**
     * The repository is not exercised here: lookups return null and writes do nothing.
     */
    private fun viewModel() = ActionViewModel(object : DataRepositorySource {
        override suspend fun get(ssid: String): WifiScan? = null
        override suspend fun insert(wifiScan: WifiScan) {}
        override suspend fun update(wifiScan: WifiScan) {}
    })

    @Test
    fun eachPendingActionBecomesItsNextAction() {
        val expected = mapOf(
            Action.REQUEST_PERMISSION_GO_TO_WIFI_LIST to NextAction.GO_TO_WIFI_LIST,
            Action.REQUEST_PERMISSION_GO_TO_PASSWORD_LIST to NextAction.GO_TO_PASSWORD_LIST,
            Action.REQUEST_PERMISSION_GO_TO_WIFI_QR_SCAN to NextAction.GO_TO_WIFI_QR_SCAN,
            Action.REQUEST_PERMISSION_GO_TO_WIFI_INFO to NextAction.GO_TO_WIFI_INFO,
            Action.REQUEST_PERMISSION_GO_TO_CONNECTED_DEVICE to NextAction.GO_TO_CONNECTED_DEVICE,
            Action.REQUEST_PERMISSION_TO_CONNECT_WIFI to NextAction.TO_CONNECT_WIFI,
            Action.REQUEST_PERMISSION_TO_SWITCH_HOTSPOT to NextAction.TO_SWITCH_HOTSPOT,
            Action.REQUEST_PERMISSION_TO_SET_TIME_LIMIT_HOTSPOT to NextAction.TO_SET_TIME_LIMIT_HOTSPOT,
            Action.REQUEST_PERMISSION_TO_SET_DATA_LIMIT_HOTSPOT to NextAction.TO_SET_DATA_LIMIT_HOTSPOT,
            Action.REQUEST_PERMISSION_TO_SET_BATTERY_LIMIT_HOTSPOT to NextAction.TO_SET_BATTERY_LIMIT_HOTSPOT,
        )
        // NONE is the one Action left out of the table, so this size check fails if a new Action
        // is added without a mapping here.
        assertEquals(Action.values().size - 1, expected.size)
        expected.forEach { (action, next) ->
            val vm = viewModel()
            vm.setAction(action)
            vm.setNextAction()
            // The action's name labels whichever case fails.
            assertEquals(action.name, next, vm.nextAction.value)
        }
    }

    @Test
    fun anActionRunsOnceAndAResetOrDenialLeavesNothingPending() {
        val vm = viewModel()
        vm.setAction(Action.REQUEST_PERMISSION_GO_TO_WIFI_INFO)
        vm.setNextAction()
        vm.resetNextAction()
        // After the reset nothing is pending, so this second setNextAction publishes NONE rather
        // than repeating GO_TO_WIFI_INFO.
        vm.setNextAction()
        assertEquals(NextAction.NONE, vm.nextAction.value)

        val denied = viewModel()
        denied.setAction(Action.REQUEST_PERMISSION_GO_TO_WIFI_LIST)
        // Setting NONE replaces the pending action, which is the denial case; setNextAction then
        // publishes nothing, and the value stays null.
        denied.setAction(Action.NONE)
        denied.setNextAction()
        assertNull(denied.nextAction.value)
    }
}
