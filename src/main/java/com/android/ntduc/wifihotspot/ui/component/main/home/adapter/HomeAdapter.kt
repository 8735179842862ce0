/*
 * Shows HomeFunction entries as RecyclerView cards, with icon and title taken from resource ids on
 * each item. Submitted lists are diffed by id, then by equality, so only changed cards rebind.
 * Taps reach one optional listener through a shrink-effect click helper.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.function.HomeFunction
import com.android.ntduc.wifihotspot.databinding.ItemHomeFunctionBinding
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class HomeAdapter(val context: Context) :
    BindingListAdapter<HomeFunction, HomeAdapter.ItemViewHolder>(diffUtil) {
    companion object {
        private val diffUtil = @SuppressLint("DiffUtilEquals")
        object : DiffUtil.ItemCallback<HomeFunction>() {
            // Same id means the same card, even if its fields changed.
            override fun areItemsTheSame(left: HomeFunction, right: HomeFunction) =
                left.id == right.id

            // A changed item with an unchanged id is rebound in place rather than moved.
            override fun areContentsTheSame(left: HomeFunction, right: HomeFunction) =
                left == right
        }
    }

    /**
     * Read when a tap happens, not at bind time, so a listener set later still covers cards
     * already shown; null makes taps do nothing.
     */
    private var onClickListener: ((View, HomeFunction) -> Unit)? = null

    // Bind ViewHolder
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemHomeFunctionBinding = parent.binding(
            R.layout.item_home_function
        )
        return ItemViewHolder(binding)
    }

    // Setup ViewHolder
    inner class ItemViewHolder(val binding: ItemHomeFunctionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: HomeFunction) {
            binding.item = item
            binding.img.setImageResource(item.icon)
            binding.title.text = context.getString(item.name)
            binding.root.setOnClickShrinkEffectListener {
                // The root takes the tap, but the listener gets the inner card view.
                onClickListener?.invoke(binding.cardView, item)
            }
            // Applies the item variable now instead of on the next frame, so a recycled card never
            // briefly shows its previous item.
            binding.executePendingBindings()
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnClickListener(listener: (View, HomeFunction) -> Unit) {
        onClickListener = listener
    }
}
