/*
 * Keeps the permission-gated action the user started and, once setNextAction is called, publishes
 * the matching NextAction through nextAction. Callers call setAction before the permission
 * request, setNextAction after it succeeds, and resetNextAction once the observer has acted. Each
 * matched action is cleared back to NONE, so a repeated setNextAction without a new setAction
 * publishes nothing.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.ntduc.wifihotspot.constant.user.Action
import com.android.ntduc.wifihotspot.constant.user.NextAction
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import com.android.ntduc.wifihotspot.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActionViewModel @Inject constructor(
    private val repository: DataRepositorySource,
) : BaseViewModel() {

    /**
     * The pending action; NONE means nothing is waiting.
     */
    private var action = Action.NONE

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _nextAction = MutableLiveData<NextAction>()
    val nextAction: LiveData<NextAction>
        get() = _nextAction

    /**
     * LiveData keeps its last value and hands it to new observers, for example after a
     * configuration change, so setting NONE stops the same navigation from running twice.
     */
    fun resetNextAction() {
        _nextAction.value = NextAction.NONE
    }

    /**
     * Overwrites any earlier pending action; only the most recent one is kept.
     */
    fun setAction(action: Action) {
        this.action = action
    }

    /**
     * Example: after setAction(REQUEST_PERMISSION_GO_TO_WIFI_LIST), this publishes GO_TO_WIFI_LIST
     * and sets action to NONE, so a second call hits the else branch and changes nothing.
     * Assigning value requires the main thread.
     */
    fun setNextAction() {
        when (action) {
            Action.REQUEST_PERMISSION_GO_TO_WIFI_LIST -> {
                action = Action.NONE
                _nextAction.value = NextAction.GO_TO_WIFI_LIST
            }
            Action.REQUEST_PERMISSION_GO_TO_PASSWORD_LIST -> {
                action = Action.NONE
                _nextAction.value = NextAction.GO_TO_PASSWORD_LIST
            }
            Action.REQUEST_PERMISSION_GO_TO_WIFI_QR_SCAN -> {
                action = Action.NONE
                _nextAction.value = NextAction.GO_TO_WIFI_QR_SCAN
            }
            Action.REQUEST_PERMISSION_GO_TO_WIFI_INFO -> {
                action = Action.NONE
                _nextAction.value = NextAction.GO_TO_WIFI_INFO
            }
            Action.REQUEST_PERMISSION_GO_TO_CONNECTED_DEVICE -> {
                action = Action.NONE
                _nextAction.value = NextAction.GO_TO_CONNECTED_DEVICE
            }
            Action.REQUEST_PERMISSION_TO_CONNECT_WIFI -> {
                action = Action.NONE
                _nextAction.value = NextAction.TO_CONNECT_WIFI
            }
            Action.REQUEST_PERMISSION_TO_SWITCH_HOTSPOT -> {
                action = Action.NONE
                _nextAction.value = NextAction.TO_SWITCH_HOTSPOT
            }
            Action.REQUEST_PERMISSION_TO_SET_TIME_LIMIT_HOTSPOT -> {
                action = Action.NONE
                _nextAction.value = NextAction.TO_SET_TIME_LIMIT_HOTSPOT
            }
            Action.REQUEST_PERMISSION_TO_SET_DATA_LIMIT_HOTSPOT -> {
                action = Action.NONE
                _nextAction.value = NextAction.TO_SET_DATA_LIMIT_HOTSPOT
            }
            Action.REQUEST_PERMISSION_TO_SET_BATTERY_LIMIT_HOTSPOT -> {
                action = Action.NONE
                _nextAction.value = NextAction.TO_SET_BATTERY_LIMIT_HOTSPOT
            }
            else -> {}
        }
    }

}
