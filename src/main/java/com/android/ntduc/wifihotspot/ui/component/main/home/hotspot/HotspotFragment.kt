/*
 * Controls the device hotspot and its three automatic cut-off limits (time, data and battery). It
 * uses the activity-scoped HotspotViewModel for state and ActionViewModel to resume work after
 * permission requests. Five buttons route through HotspotClickListener to the companion handlers,
 * which call switchHotspot or one of the set*Limit methods. Each of those first checks the
 * permissions it needs; if one is missing, it records an Action, asks the host for the permission
 * and stops, and when actionVM's nextAction names that step, handleNextAction calls the same
 * method again. With the permissions in place, the limit methods open LimitHotspotBottomDialog,
 * and a saved value goes to hotspotVM and comes back through the observers to showLimit.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.hotspot

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.constant.hotspot.HotspotState
import com.android.ntduc.wifihotspot.constant.user.Action
import com.android.ntduc.wifihotspot.constant.user.NextAction
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
import com.android.ntduc.wifihotspot.databinding.FragmentHotspotBinding
import com.android.ntduc.wifihotspot.ui.base.BaseActivity
import com.android.ntduc.wifihotspot.ui.component.main.home.hotspot.dialog.LimitHotspotBottomDialog
import com.android.ntduc.wifihotspot.ui.viewmodel.ActionViewModel
import com.android.ntduc.wifihotspot.ui.viewmodel.HotspotViewModel
import com.android.ntduc.wifihotspot.utils.DataUsageUtils
import com.android.ntduc.wifihotspot.utils.HotspotUtils
import com.android.ntduc.wifihotspot.utils.NotificationUtils
import com.android.ntduc.wifihotspot.utils.TimeLimitHotspot
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.toast.shortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotspotFragment : Hilt_HotspotFragment<FragmentHotspotBinding>(R.layout.fragment_hotspot) {

    /**
     * Static handlers that HotspotClickListener calls with this fragment; each only forwards to an
     * instance method.
     */
    companion object {
        @JvmStatic
        fun onBackClick(fragment: HotspotFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic
        fun onSwitchHotspotClick(fragment: HotspotFragment, view: View) {
            fragment.switchHotspot()
        }

        @JvmStatic
        fun onTimerClick(fragment: HotspotFragment, view: View) {
            fragment.setTimeLimit()
        }

        @JvmStatic
        fun onDataLimitClick(fragment: HotspotFragment, view: View) {
            fragment.setDataLimit()
        }

        @JvmStatic
        fun onBatteryClick(fragment: HotspotFragment, view: View) {
            fragment.setBatteryLimit()
        }
    }

    /**
     * Both view models belong to the activity, so their values outlive this fragment and are
     * shared with the host.
     */
    private val hotspotVM: HotspotViewModel by activityViewModels()
    private val actionVM: ActionViewModel by activityViewModels()

    /**
     * Evaluated on each use; it throws if the fragment is detached or the host is not a
     * BaseActivity.
     */
    private val baseActivity: BaseActivity<*>
        get() = requireActivity() as BaseActivity<*>

    override fun initView() {
        super.initView()
        binding.descriptionTimer.text = getString(R.string.exceed_the_time_limit_the_hotspot_will_automatically_turn_off)
        binding.descriptionDataLimit.text = getString(R.string.exceed_the_data_limit_the_hotspot_will_automatically_turn_off)
        binding.descriptionBattery.text = getString(R.string.exceed_the_battery_limit_the_hotspot_will_automatically_turn_off)
    }

    override fun addEvent() {
        super.addEvent()
        // The second argument is the button's id for HotspotClickListener: 0 back, 1 switch, 2
        // timer, 3 data limit, 4 battery.
        binding.back.setOnClickShrinkEffectListener(HotspotClickListener(this, 0)::onClick)
        binding.switchHotspot.setOnClickShrinkEffectListener(HotspotClickListener(this, 1)::onClick)
        binding.actionTimer.setOnClickShrinkEffectListener(HotspotClickListener(this, 2)::onClick)
        binding.actionDataLimit.setOnClickShrinkEffectListener(HotspotClickListener(this, 3)::onClick)
        binding.actionBattery.setOnClickShrinkEffectListener(HotspotClickListener(this, 4)::onClick)
    }

    override fun addObservers() {
        super.addObservers()
        observe(hotspotVM.state, ::handleStateHotspot)
        // The three limit observers share showLimit and differ only in the button and label they
        // update.
        observe(hotspotVM.timeLimitSelected) {
            showLimit(it, binding.actionTimer, binding.txtActionTimer)
        }
        observe(hotspotVM.dataLimitSelected) {
            showLimit(it, binding.actionDataLimit, binding.txtActionDataLimit)
        }
        observe(hotspotVM.batteryLimitSelected) {
            showLimit(it, binding.actionBattery, binding.txtActionBattery)
        }
        observe(actionVM.nextAction, ::handleNextAction)
    }

    private fun handleStateHotspot(state: HotspotState) {
        // Only STATE_ENABLED shows the "on" switch image, so while the hotspot is enabling or
        // disabling the switch still looks off.
        val enabled = state == HotspotState.STATE_ENABLED
        binding.switchHotspot.setImageResource(
            if (enabled) R.drawable.ic_switch_enable_hotspot else R.drawable.ic_switch_disable_hotspot
        )
        // Any state not listed here, such as disabled, falls through to the "off" text.
        binding.descriptionHotspot.text = getString(
            when (state) {
                HotspotState.STATE_DISABLING -> R.string.turning_off_hotspot
                HotspotState.STATE_ENABLING -> R.string.turning_on_hotspot
                HotspotState.STATE_ENABLED -> R.string._on
                HotspotState.STATE_FAILED -> R.string.turn_on_off_hotspot_error
                else -> R.string._off
            }
        )
    }

    /**
     * A limit of 0 is "no limit": its button reads Off; any other limit shows its value.
     */
    private fun showLimit(limit: LimitHotspot, action: FrameLayout, txtAction: TextView) {
        val on = limit.value != 0
        txtAction.text = if (on) limit.title else getString(R.string._off)
        txtAction.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (on) R.color.text_btn_hotspot_setting_on else R.color.text_btn_hotspot_setting_off
            )
        )
        action.setBackgroundResource(
            if (on) R.drawable.bg_btn_hotspot_setting_on else R.drawable.bg_btn_hotspot_setting_off
        )
    }

    /**
     * Runs the action that waited for a permission, once it is granted.
     */
    private fun handleNextAction(nextAction: NextAction) {
        when (nextAction) {
            NextAction.TO_SWITCH_HOTSPOT -> {
                // The stored action is cleared before the step runs, because the step sets a new
                // one if a permission is still missing; clearing it afterwards would wipe that new
                // action.
                actionVM.resetNextAction()
                switchHotspot()
            }
            NextAction.TO_SET_TIME_LIMIT_HOTSPOT -> {
                actionVM.resetNextAction()
                setTimeLimit()
            }
            NextAction.TO_SET_DATA_LIMIT_HOTSPOT -> {
                actionVM.resetNextAction()
                setDataLimit()
            }
            NextAction.TO_SET_BATTERY_LIMIT_HOTSPOT -> {
                actionVM.resetNextAction()
                setBatteryLimit()
            }
            else -> {}
        }
    }

    /**
     * The new state comes back through the hotspot state broadcast; only a failure is reported
     * here.
     */
    private fun switchHotspot() {
        // Without the write-settings permission, the request is recorded as an Action before the
        // permission is asked for, so the switch can resume afterwards.
        if (!HotspotUtils.isPermissionsWriteSettingGranted(requireContext())) {
            actionVM.setAction(Action.REQUEST_PERMISSION_TO_SWITCH_HOTSPOT)
            baseActivity.requestPermissionsWriteSetting()
            return
        }
        // The callback reads context as nullable, so a failure reported after detach shows no
        // toast instead of throwing.
        HotspotUtils.switchHotspot(requireContext(), onTetheringFailed = {
            context?.shortToast(R.string.we_re_sorry_this_feature_has_not_supported_on_your_device_yet_we_are_actively_working_to_make_it_available_to_you_soon)
        })
    }

    private fun setTimeLimit() {
        // The timer needs the exact-alarm permission; without it the request is recorded and the
        // permission is asked for.
        if (!TimeLimitHotspot.isPermissionsScheduleExactAlarmsGranted(requireContext())) {
            actionVM.setAction(Action.REQUEST_PERMISSION_TO_SET_TIME_LIMIT_HOTSPOT)
            baseActivity.requestPermissionsAlarm()
            return
        }
        showLimitDialog(LimitHotspotBottomDialog.TYPE_TIMER)
    }

    private fun setDataLimit() {
        val context = requireContext()
        // Three permissions are checked in order, and each call requests only the first one
        // missing, always under the same Action. For example, with phone state granted and data
        // usage not, this asks for data usage, and the notification check waits for the next pass.
        when {
            !DataUsageUtils.isPermissionsReadPhoneStateGranted(context) -> {
                actionVM.setAction(Action.REQUEST_PERMISSION_TO_SET_DATA_LIMIT_HOTSPOT)
                baseActivity.requestPermissionsReadPhoneState()
            }
            !DataUsageUtils.isPermissionsDataUsageGranted(context) -> {
                actionVM.setAction(Action.REQUEST_PERMISSION_TO_SET_DATA_LIMIT_HOTSPOT)
                baseActivity.requestPermissionsDataUsage()
            }
            !NotificationUtils.allPermissionsNotificationGranted(context) -> {
                actionVM.setAction(Action.REQUEST_PERMISSION_TO_SET_DATA_LIMIT_HOTSPOT)
                baseActivity.requestPermissionsNotification()
            }
            else -> showLimitDialog(LimitHotspotBottomDialog.TYPE_DATA)
        }
    }

    private fun setBatteryLimit() {
        // The battery limit needs only the notification permission.
        if (!NotificationUtils.allPermissionsNotificationGranted(requireContext())) {
            actionVM.setAction(Action.REQUEST_PERMISSION_TO_SET_BATTERY_LIMIT_HOTSPOT)
            baseActivity.requestPermissionsNotification()
            return
        }
        showLimitDialog(LimitHotspotBottomDialog.TYPE_BATTERY)
    }

    /**
     * The dialog reports its selection when dismissed; the view model checks it against what is
     * used so far and stores it.
     */
    private fun showLimitDialog(type: Int) {
        val dialog = LimitHotspotBottomDialog.newInstance(type)
        // The listener runs on save, which can happen after the fragment has lost its context; in
        // that case the value is dropped.
        dialog.setOnSaveListener { limit ->
            val context = context ?: return@setOnSaveListener
            // type selects the view model setter that stores the limit; an unknown type stores
            // nothing.
            when (type) {
                LimitHotspotBottomDialog.TYPE_TIMER -> hotspotVM.setTimeLimit(context, limit, true)
                LimitHotspotBottomDialog.TYPE_DATA -> hotspotVM.setDataLimit(context, limit, true)
                LimitHotspotBottomDialog.TYPE_BATTERY -> hotspotVM.setBatteryLimit(context, limit, true)
            }
        }
        // Shown with childFragmentManager so the dialog is tied to this fragment's lifecycle.
        dialog.show(childFragmentManager, "LimitHotspotBottomDialog")
    }
}
