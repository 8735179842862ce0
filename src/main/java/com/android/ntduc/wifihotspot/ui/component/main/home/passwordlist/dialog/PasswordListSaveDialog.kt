/*
 * Collects a password in a dialog and hands it to a callback. initView puts the save button in its
 * disabled look and masks the field, then addEvent adds a text watcher that checks the trimmed
 * input after every edit to set the end icon tint and the save button state. Tapping save passes
 * the trimmed text to the listener set through setOnSaveListener and dismisses the dialog.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogPasswordListSaveBinding
import com.android.ntduc.wifihotspot.ui.base.BaseDialogFragment
import com.android.ntduc.wifihotspot.ui.custom.AsteriskPasswordTransformationMethod
import com.android.ntduc.wifihotspot.utils.disable
import com.android.ntduc.wifihotspot.utils.enable
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener

class PasswordListSaveDialog :
    BaseDialogFragment<DialogPasswordListSaveBinding>(
        R.layout.dialog_password_list_save,
        0.8f,
        cancelable = true
    ) {
    /**
     * Stays null unless setOnSaveListener is called; in that case tapping save only dismisses the
     * dialog.
     */
    private var onSaveListener: ((String) -> Unit)? = null

    override fun initView() {
        super.initView()
        // Starts disabled because the field is empty and the watcher only runs after the first
        // edit.
        binding.save.disable()
        binding.save.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_btn_connect_disable))
        // How the typed text is displayed is handed to AsteriskPasswordTransformationMethod; the
        // text itself is unchanged.
        binding.edtPassword.transformationMethod = AsteriskPasswordTransformationMethod()
    }

    override fun addEvent() {
        super.addEvent()
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty, so the end icon gets a transparent tint
                // and cannot be seen.
                if (s?.trim().toString().isEmpty()) {
                    binding.containerEdtPassword.setEndIconTintList(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            android.R.color.transparent
                        )
                    )
                } else {
                    binding.containerEdtPassword.setEndIconTintList(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.tint_icon_hide_password
                        )
                    )
                }
                // The minimum length is 8 after trimming. For example, "  abcdefg " trims to 7
                // characters and keeps save disabled, while "abcdefgh" enables it. The color and
                // the enabled state are set together in both branches, so the button's look
                // matches its state.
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

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.save.setOnClickShrinkEffectListener {
            // Sends the trimmed text, which is the same value the watcher measured.
            onSaveListener?.invoke(binding.edtPassword.text?.trim().toString())
            dismiss()
        }
    }

    /**
     * Passing null clears a callback that was set earlier.
     */
    fun setOnSaveListener(onSaveListener: ((String) -> Unit)?) {
        this.onSaveListener = onSaveListener
    }

}
