/*
 * Language list that draws the chosen language with one row layout and every other language with
 * another. The choice starts from the code saved under the Locale.Helper.Selected.Language key.
 * Tapping an unselected row makes it the choice, rebinds the whole list so each row's view type is
 * recomputed, and then calls onSelected. Callers read the result through getLanguageSelected.
 */
package com.android.ntduc.wifihotspot.ui.component.language.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.language.Language
import com.android.ntduc.wifihotspot.databinding.ItemLanguageSelectedBinding
import com.android.ntduc.wifihotspot.databinding.ItemLanguageUnselectedBinding
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.orhanobut.hawk.Hawk
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class LanguageAdapter(
    val context: Context,
    private val onSelected: () -> Unit
) : BindingListAdapter<Language, RecyclerView.ViewHolder>(diffUtil) {

    companion object {
        private const val TYPE_UNSELECTED = 0
        private const val TYPE_SELECTED = 1

        /**
         * Rows are matched by code, so an updated list keeps a row's identity when only its other
         * fields change.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(oldItem: Language, newItem: Language) =
                oldItem.code == newItem.code

            override fun areContentsTheSame(oldItem: Language, newItem: Language) =
                oldItem == newItem
        }
    }

    /**
     * Starts at the saved language, if any; a tap on another row replaces it.
     */
    private var languageSelected: Language? =
        Language.listLanguages.firstOrNull { it.code == Hawk.get<String>("Locale.Helper.Selected.Language") }

    fun getLanguageSelected(): Language? = languageSelected

    /**
     * Uses Language equality. If the saved code matches the second language, position 1 gets
     * TYPE_SELECTED and every other row gets TYPE_UNSELECTED; with no match, every row is
     * unselected.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position) == languageSelected) TYPE_SELECTED else TYPE_UNSELECTED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_SELECTED) {
            ItemSelectedViewHolder(parent.binding(R.layout.item_language_selected))
        } else {
            ItemUnselectedViewHolder(parent.binding(R.layout.item_language_unselected))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemSelectedViewHolder -> holder.bind(getItem(position))
            is ItemUnselectedViewHolder -> holder.bind(getItem(position))
        }
    }

    /**
     * The selected row sets no click listener, so tapping the current choice does nothing.
     */
    inner class ItemSelectedViewHolder(val binding: ItemLanguageSelectedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Language) {
            binding.ic.setImageResource(item.icon)
            binding.title.text = item.name
            binding.executePendingBindings()
        }
    }

    inner class ItemUnselectedViewHolder(val binding: ItemLanguageUnselectedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: Language) {
            binding.ic.setImageResource(item.icon)
            binding.title.text = item.name
            binding.root.setOnClickShrinkEffectListener {
                // Set before notifying, so the rebind already sees the new choice when it
                // recomputes view types.
                languageSelected = item
                // The row that was selected before changes its view type too.
                notifyDataSetChanged()
                // Runs after the list is refreshed, so callers can read the new value with
                // getLanguageSelected.
                onSelected()
            }
            binding.executePendingBindings()
        }
    }
}
