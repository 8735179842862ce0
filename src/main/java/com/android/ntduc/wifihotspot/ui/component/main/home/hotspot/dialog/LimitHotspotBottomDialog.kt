/*
 * Bottom sheet where the user picks a hotspot limit of one of three kinds: timer, data or battery.
 * newInstance stores the kind in the fragment arguments, and initView reads it back. It then sets
 * the title, preselects the stored limit from the matching utility and submits the matching option
 * list. The adapter holds the current choice, and every dismissal passes it to the save listener.
 * The listener must therefore be set before the sheet closes to receive a value.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.hotspot.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
import com.android.ntduc.wifihotspot.databinding.DialogBottomLimitHotspotBinding
import com.android.ntduc.wifihotspot.ui.base.BaseBottomSheetDialogFragment
import com.android.ntduc.wifihotspot.ui.component.main.home.hotspot.dialog.adapter.LimitHotspotAdapter
import com.android.ntduc.wifihotspot.utils.BatteryLimitHotspot
import com.android.ntduc.wifihotspot.utils.DataLimitHotspot
import com.android.ntduc.wifihotspot.utils.TimeLimitHotspot

class LimitHotspotBottomDialog :
    BaseBottomSheetDialogFragment<DialogBottomLimitHotspotBinding>(R.layout.dialog_bottom_limit_hotspot) {

    /**
     * Kind codes passed to newInstance and to the adapter; each one selects the title, stored
     * value and option list in initView.
     */
    companion object {
        const val TYPE_TIMER = 1
        const val TYPE_DATA = 2
        const val TYPE_BATTERY = 3

        private const val TYPE = "TYPE"

        /**
         * Uses arguments rather than a constructor parameter, so the kind survives fragment
         * recreation.
         */
        fun newInstance(type: Int): LimitHotspotBottomDialog {
            val f = LimitHotspotBottomDialog()
            val args = Bundle()
            args.putInt(
                TYPE, type
            )
            f.arguments = args
            return f
        }
    }

    private lateinit var limitHotspotAdapter: LimitHotspotAdapter
    private var onSaveListener: ((value: LimitHotspot) -> Unit)? = null

    override fun initView() {
        super.initView()

        // getInt returns 0 when the key is absent. 0 matches no branch, so the title and list stay
        // unset while the adapter is still attached.
        val type = requireArguments().getInt(TYPE)
        limitHotspotAdapter = LimitHotspotAdapter(requireContext(), type)
        when (type) {
            TYPE_TIMER -> {
                binding.title.text = getString(R.string.timer)

                // Restore Limit Time
                val limitTime = TimeLimitHotspot.getTimeLimitHotspot(requireContext())
                // Seeds the adapter's selection with the saved limit, so dismissing without a new
                // pick reports the previous value unchanged.
                limitHotspotAdapter.limitHotspotSelected = limitTime

                limitHotspotAdapter.submitList(LimitHotspot.getListTimeLimit(requireContext()))
            }

            TYPE_DATA -> {
                binding.title.text = getString(R.string.data_limit)

                // Restore Limit Data
                val limitData = DataLimitHotspot.getDataLimitHotspot(requireContext())
                limitHotspotAdapter.limitHotspotSelected = limitData

                limitHotspotAdapter.submitList(LimitHotspot.getListDataLimit(requireContext()))
            }

            TYPE_BATTERY -> {
                binding.title.text = getString(R.string.battery)

                // Restore Limit Battery
                val limitBattery = BatteryLimitHotspot.getBatteryLimitHotspot(requireContext())
                limitHotspotAdapter.limitHotspotSelected = limitBattery

                limitHotspotAdapter.submitList(LimitHotspot.getListBatteryLimit(requireContext()))
            }
        }
        // Attaches the adapter in every case, including when no branch matched.
        binding.rcv.apply {
            adapter = limitHotspotAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Replaces any earlier listener; only the last one set is called.
     */
    fun setOnSaveListener(listener: (LimitHotspot) -> Unit) {
        this.onSaveListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on any kind of dismissal, such as a swipe, tapping outside or a programmatic
        // dismiss. There is no separate save action, and nothing happens if no listener was set.
        onSaveListener?.invoke(limitHotspotAdapter.limitHotspotSelected)

        super.onDismiss(dialog)
    }
}
