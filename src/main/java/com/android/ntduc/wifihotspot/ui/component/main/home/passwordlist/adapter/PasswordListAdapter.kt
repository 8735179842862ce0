/*
 * Shows scanned Wi-Fi networks in a RecyclerView, where some entries are drawn as native ad slots
 * instead of network cards. The owner pushes the list through setList and the current connection
 * through setWifiConnected. Each of these replaces the stored state and redraws every row. Each
 * bind picks the button label and colour from whether the network has a security type and whether
 * its ssid matches the connected one. Taps are then routed to the connect or show-password
 * callback the owner registered.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiConnectedInfo
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.databinding.ItemWifiScan2Binding
import com.android.ntduc.wifihotspot.utils.disable
import com.android.ntduc.wifihotspot.utils.enable
import com.android.ntduc.wifihotspot.utils.gone
import com.android.ntduc.wifihotspot.utils.visible
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.ads.AdsUtils
import com.skydoves.bindables.binding

class PasswordListAdapter(val context: Context) :
    RecyclerView.Adapter<PasswordListAdapter.WifiScanItemViewHolder>() {
    private val wifiScanItems = mutableListOf<WifiScan>()
    /**
     * Stays null until setWifiConnected is called, so no open row shows Connected before that.
     */
    private var wifiConnected: WifiConnectedInfo? = null
    /**
     * Both callbacks are optional: while unset, taps that would reach them do nothing because they
     * are invoked with a safe call.
     */
    private var onConnectListener: ((WifiScan) -> Unit)? = null
    private var onShowPasswordListener: ((WifiScan) -> Unit)? = null

    override fun getItemCount() = wifiScanItems.size

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<WifiScan>) {
        // Copies into an adapter-owned list so later changes to the caller's list do not leak in.
        // A full refresh follows.
        wifiScanItems.clear()
        wifiScanItems.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setWifiConnected(wifiConnectedInfo: WifiConnectedInfo) {
        this.wifiConnected = wifiConnectedInfo
        // Every row is rebound because the connected network decides which open-network row shows
        // Connected.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WifiScanItemViewHolder, position: Int) =
        holder.bind(wifiScanItems[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiScanItemViewHolder {
        return WifiScanItemViewHolder(
            parent.binding(R.layout.item_wifi_scan_2)
        )
    }

    fun setOnConnectListener(listener: (WifiScan) -> Unit) {
        onConnectListener = listener
    }

    fun setOnShowPasswordListener(listener: (WifiScan) -> Unit) {
        onShowPasswordListener = listener
    }

    inner class WifiScanItemViewHolder(val binding: ItemWifiScan2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WifiScan) {
            // Ad rows hide the network card and fill the native ad container instead.
            if (item.isAds()) {
                binding.cardViewRoot.gone()
                binding.nativeAds.visible()
                AdsUtils.showNativeAds(
                    context as Activity, binding.nativeAds, "N_Password"
                )
            } else {
                binding.nativeAds.gone()
                // Clears any ad views left over when a recycled holder previously showed an ad
                // row.
                binding.nativeAds.removeAllViews()
                binding.cardViewRoot.visible()

                // A quality above 2 picks the alternate icon; for example, 3 gives ic_wifi_60dp_2
                // and 2 gives ic_wifi_60dp.
                binding.icQuality.setImageResource(
                    if (item.quality > 2) R.drawable.ic_wifi_60dp_2
                    else R.drawable.ic_wifi_60dp
                )

                binding.icSecurity.visibility =
                    if (item.securityType == null) View.GONE else View.VISIBLE

                binding.title.text = item.ssid

                // A null securityType means an open network. It gets a disabled Connected button
                // when its ssid equals the connected one, and an enabled Connect button otherwise.
                // Secured networks always get an enabled Show password button.
                if (item.securityType == null) {
                    if (wifiConnected?.ssid == item.ssid) {
                        binding.txtConnect.text = context.getString(R.string.connected)
                        binding.connect.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.bg_btn_connect_disable
                            )
                        )
                        binding.connect.disable()
                    } else {
                        binding.txtConnect.text = context.getString(R.string.connect)
                        binding.connect.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.bg_btn_connect_enable
                            )
                        )
                        binding.connect.enable()
                    }
                } else {
                    binding.txtConnect.text = context.getString(R.string.show_password)
                    binding.connect.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bg_btn_connect_enable
                        )
                    )
                    binding.connect.enable()
                }

                // The tap re-reads wifiConnected when it happens. A tap on the open network
                // already connected is therefore ignored, and secured networks go to the
                // show-password callback.
                binding.connect.setOnClickShrinkEffectListener {
                    if (item.securityType == null) {
                        if (wifiConnected?.ssid != item.ssid) {
                            onConnectListener?.invoke(item)
                        }
                    } else {
                        onShowPasswordListener?.invoke(item)
                    }
                }
                // Applies pending binding changes now, so the row is correct before it is drawn.
                binding.executePendingBindings()
            }
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<WifiScan>() {
            override fun areItemsTheSame(
                oldItem: WifiScan,
                newItem: WifiScan
            ) = oldItem.ssid == newItem.ssid

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: WifiScan,
                newItem: WifiScan
            ) = oldItem == newItem
        }
    }
}
