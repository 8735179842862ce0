/*
 * Shows scanned Wi-Fi networks as cards, each with a signal icon, a lock icon when a security type
 * is set, the SSID and a connect button whose label and state depend on two pieces of adapter
 * state. setWifiConnected and setWifiConnecting store the network to mark and rebind every row,
 * and bind compares each row's SSID against them. Taps on the connect button go to the listener
 * set with setOnClickListener, which receives that row's WifiScan. For list diffing, a row's
 * identity is its SSID.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.wifilist.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedInfo
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.databinding.ItemWifiScanBinding
import com.android.ntduc.wifihotspot.utils.disable
import com.android.ntduc.wifihotspot.utils.enable
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

/**
 * The context is used to look up strings and colors while rows are bound.
 */
class WifiListAdapter(val context: Context) : BindingListAdapter<WifiScan, WifiListAdapter.ItemViewHolder>(diffUtil) {

    private var onClickListener: ((WifiScan) -> Unit)? = null

    /**
     * Only its ssid is read; it stays null until setWifiConnected is first called, so no row shows
     * as connected before that.
     */
    private var wifiConnected: WifiConnectedInfo? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setWifiConnected(wifiConnectedInfo: WifiConnectedInfo) {
        this.wifiConnected = wifiConnectedInfo
        // Refreshes the whole list because any row, including the one marked before, may need its
        // button changed.
        notifyDataSetChanged()
    }

    private var wifiConnecting: WifiScan? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setWifiConnecting(wifiConnecting: WifiScan) {
        this.wifiConnecting = wifiConnecting
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemWifiScanBinding = parent.binding(R.layout.item_wifi_scan)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: ItemWifiScanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WifiScan) {
            with (binding) {
                // A quality above 2, such as 3, picks ic_wifi_60dp_2; 2 or less picks
                // ic_wifi_60dp.
                icQuality.setImageResource(
                    if (item.quality > 2) {
                        R.drawable.ic_wifi_60dp_2
                    } else {
                        R.drawable.ic_wifi_60dp
                    }
                )
                icSecurity.visibility = if (item.securityType != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                title.text = item.ssid
                // Connected is checked first, so a row whose SSID matches both the connected and
                // the connecting network shows connected. Every branch sets the text, color and
                // enabled state, because a recycled holder still carries the previous row's state.
                if (wifiConnected?.ssid == item.ssid) {
                    txtConnect.text = context.getString(R.string.connected)
                    connect.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bg_btn_connect_disable
                        )
                    )
                    connect.disable()
                } else if (wifiConnecting?.ssid == item.ssid) {
                    txtConnect.text = context.getString(R.string.connecting)
                    connect.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bg_btn_connect_disable
                        )
                    )
                    connect.disable()
                } else {
                    txtConnect.text = context.getString(R.string.connect)
                    connect.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bg_btn_connect_enable
                        )
                    )
                    connect.enable()
                }
                // The listener is read at tap time, so setting it after rows are bound still takes
                // effect; with no listener set, a tap does nothing.
                connect.setOnClickShrinkEffectListener {
                    onClickListener?.let { function ->
                        function.invoke(item)
                    }
                }
                // Applies the binding changes now, not on the next frame, so the row is drawn with
                // its new content.
                executePendingBindings()
            }
        }
    }

    fun setOnClickListener(listener: ((WifiScan) -> Unit)) {
        this.onClickListener = listener
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<WifiScan>() {

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: WifiScan, newItem: WifiScan): Boolean {
                return oldItem == newItem
            }

            // Two scans with the same SSID count as the same item; areContentsTheSame then uses
            // WifiScan equality to decide whether the row is rebound.
            override fun areItemsTheSame(oldItem: WifiScan, newItem: WifiScan): Boolean {
                return oldItem.ssid == newItem.ssid
            }
        }
    }
}
