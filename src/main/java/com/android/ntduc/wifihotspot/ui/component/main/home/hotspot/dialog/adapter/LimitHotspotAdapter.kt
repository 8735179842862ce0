/*
 * Shows limit options as radio rows with one of them selected. The dialog sets
 * limitHotspotSelected before it submits the list and reads the field back when it is dismissed. A
 * tap on a row replaces that field and rebinds every row. On each bind, a row compares its item's
 * id with the field to choose the selected or unselected icon.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.hotspot.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot
import com.android.ntduc.wifihotspot.databinding.ItemLimitHotspotBinding
import com.android.ntduc.wifihotspot.ui.component.main.home.hotspot.dialog.LimitHotspotBottomDialog
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class LimitHotspotAdapter(
    val context: Context,
    val type: Int
) : BindingListAdapter<LimitHotspot, LimitHotspotAdapter.ItemViewHolder>(diffUtil) {

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<LimitHotspot>() {
            override fun areItemsTheSame(oldItem: LimitHotspot, newItem: LimitHotspot): Boolean {
                // Items with the same id count as the same row, so a new list with equal ids keeps
                // its rows in place during the diff.
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: LimitHotspot, newItem: LimitHotspot): Boolean {
                // The selection lives in the adapter and not in the items, so this equals check
                // never sees it change. That is why a tap rebinds the whole list instead of
                // relying on the diff.
                return oldItem == newItem
            }
        }
    }

    /**
     * This is the default until the dialog restores a stored value. It is evaluated at
     * construction, and first() throws if the list is empty.
     */
    var limitHotspotSelected = when (type) {
        LimitHotspotBottomDialog.TYPE_TIMER -> {
            LimitHotspot.getListTimeLimit(context).first()
        }

        LimitHotspotBottomDialog.TYPE_BATTERY -> {
            LimitHotspot.getListTimeLimit(context).first()
        }

        LimitHotspotBottomDialog.TYPE_DATA -> {
            LimitHotspot.getListTimeLimit(context).first()
        }

        else -> {
            LimitHotspot.getListTimeLimit(context).first()
        }
    }

    inner class ItemViewHolder(val binding: ItemLimitHotspotBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: LimitHotspot, position: Int) {
            binding.title.text = data.title
            // Selection is matched by id rather than by equals, so a value restored from storage
            // marks the matching row even when it is a different instance.
            binding.selected.setImageResource(
                if (data.id == limitHotspotSelected.id) {
                    R.drawable.ic_rad_selected_26dp
                } else {
                    R.drawable.ic_rad_unselected_26dp
                }
            )
            // The divider is hidden only under the row that is last when the row is bound.
            binding.line.visibility = if (position == currentList.lastIndex) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.root.setOnClickListener {
                // The listener captures the item bound at this moment and is set again on every
                // bind.
                selectHotspot(this@LimitHotspotAdapter, data, it)
            }

            binding.executePendingBindings()
        }

        private fun selectHotspot(
            adapter: LimitHotspotAdapter,
            limitHotspot: LimitHotspot,
            itemView: View
        ) {
            // The dialog reports this field on dismissal, so the last row tapped is the one saved.
            adapter.limitHotspotSelected = limitHotspot
            // The whole list rebinds because the previously selected row must also switch its
            // icon, and its position is not tracked.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The position is passed through so bind can tell whether this row is the last one.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.binding(R.layout.item_limit_hotspot))
    }
}
