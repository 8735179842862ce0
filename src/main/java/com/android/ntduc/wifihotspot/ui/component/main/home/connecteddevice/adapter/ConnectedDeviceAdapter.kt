/*
 * Shows connected devices as a RecyclerView list in which each row displays only the device's IP
 * address. The DiffUtil callback treats two entries with the same IP as the same row and redraws
 * that row when the objects are not equal. Each holder inflates the item layout through data
 * binding, and bind writes the IP into the title.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.connecteddevice.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedDevice
import com.android.ntduc.wifihotspot.databinding.ItemConnectedDeviceBinding
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class ConnectedDeviceAdapter(
    val context: Context
) : BindingListAdapter<WifiConnectedDevice, ConnectedDeviceAdapter.ItemViewHolder>(diffUtil) {

    companion object {
        /**
         * A change in the IP counts as removing one row and inserting another, and two devices
         * with the same IP are treated as one row identity.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<WifiConnectedDevice>() {
            override fun areItemsTheSame(
                oldItem: WifiConnectedDevice,
                newItem: WifiConnectedDevice
            ): Boolean {
                return oldItem.ip == newItem.ip
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: WifiConnectedDevice,
                newItem: WifiConnectedDevice
            ): Boolean {
                // Relies on the equals of WifiConnectedDevice, so any property it compares, not
                // just the IP, triggers a rebind.
                return oldItem == newItem
            }
        }
    }

    inner class ItemViewHolder(val binding: ItemConnectedDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: WifiConnectedDevice) {
            binding.title.text = data.ip

            // Applies the binding at once instead of on the next frame, so a recycled row never
            // briefly shows the previous device's IP.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The binding helper inflates the row against the parent for layout params and returns the
        // generated binding.
        return ItemViewHolder(parent.binding(R.layout.item_connected_device))
    }
}
