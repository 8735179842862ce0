/*
 * Asks the user for a new password for a network whose name arrives as an argument. initView
 * starts the save button disabled and masks the input. A text watcher re-checks after every edit:
 * non-blank text hides the error and tints the visibility icon, and save is enabled only when the
 * trimmed text has at least 8 characters. Pressing save passes the trimmed text to onSaveListener
 * and closes the dialog.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogPasswordListReSaveBinding
import com.android.ntduc.wifihotspot.ui.base.BaseDialogFragment
import com.android.ntduc.wifihotspot.ui.custom.AsteriskPasswordTransformationMethod
import com.android.ntduc.wifihotspot.utils.disable
import com.android.ntduc.wifihotspot.utils.enable
import com.android.ntduc.wifihotspot.utils.gone
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener

class PasswordListReSaveDialog : BaseDialogFragment<DialogPasswordListReSaveBinding>(R.layout.dialog_password_list_re_save, 0.8f, 0.0f, true) {
    // Add Event
    var onSaveListener: ((password: String) -> Unit)? = null
    override fun addEvent() {
        super.addEvent()
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Blank or whitespace-only input tints the end icon transparent, which hides it
                // without removing it.
                if (s?.trim().toString().isEmpty()) {
                    binding.containerEdtPassword.setEndIconTintList(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            android.R.color.transparent
                        )
                    )
                } else {
                    binding.error.gone()
                    binding.containerEdtPassword.setEndIconTintList(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.tint_icon_hide_password
                        )
                    )
                }
                // The length is measured after trimming, so "  abc1234  " counts as 7 characters
                // and keeps save disabled, while 8 or more characters enable it.
                if (s?.trim().toString().length < 8) {
                    binding.save.disable()
                    binding.save.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bg_btn_connect_disable
                        )
                    )
                } else {
                    binding.save.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bg_btn_connect_enable
                        )
                    )
                    binding.save.enable()
                }
            }
        })
        binding.save.setOnClickShrinkEffectListener {
            // Trims in the same way as the watcher, so the value passed on is exactly the text
            // whose length was checked.
            onSaveListener?.invoke(binding.edtPassword.text?.trim().toString())
            dismiss()
        }
    }


    // Init View
    override fun initView() {
        super.initView()
        // The watcher fires only on edits, so this sets the same disabled state the watcher would
        // give for empty input.
        binding.save.disable()
        binding.save.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_btn_connect_disable))
        // Inserts the network name from the arguments into the title's format string.
        binding.title.text = String.format(
            getString(R.string.the_s_wi_fi_password_has_been_changed_please_save_a_new_password),
            requireArguments().getString(SSID)
        )
        // Masks the typed characters with asterisks.
        binding.edtPassword.setTransformationMethod(AsteriskPasswordTransformationMethod())
    }

    companion object {
        private const val SSID = "SSID"
        /**
         * Puts the ssid under SSID so that initView can read it with requireArguments().
         */
        fun newInstance(ssid: String): PasswordListReSaveDialog {
            val args = Bundle().apply {
                putString(SSID, ssid)
            }
            return PasswordListReSaveDialog().apply {
                arguments = args
            }
        }
    }
}
