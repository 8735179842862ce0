/*
 * Dialog at 80% of the screen width that Back or an outside touch can close. It offers copy and
 * regenerate actions to the caller through two optional callbacks, and either button runs its
 * callback and then closes the dialog.
 */
package com.android.ntduc.wifihotspot.ui.component.dialog

import android.view.View
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogGeneratePassSuccessfullyBinding
import com.android.ntduc.wifihotspot.ui.base.BaseDialogFragment
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener

/**
 * Shown after a password is generated. Its buttons go through
 * GeneratePassSuccessfullyClickListener: 0 is the primary (copy) button, any other id the
 * secondary (regenerate) one; the close icon only closes it.
 */
class GeneratePassSuccessfullyDialog : BaseDialogFragment<DialogGeneratePassSuccessfullyBinding>(
    R.layout.dialog_generate_pass_successfully, 0.8f, cancelable = true
) {

    /**
     * Both callbacks stay null until their setters run; a button with no callback still closes the
     * dialog.
     */
    private var onCopyListener: (() -> Unit)? = null
    private var onRegenerateListener: (() -> Unit)? = null

    override fun addEvent() {
        super.addEvent()
        binding.btnCopy.setOnClickShrinkEffectListener(GeneratePassSuccessfullyClickListener(this, 0)::onClick)
        binding.btnGenerate.setOnClickShrinkEffectListener(GeneratePassSuccessfullyClickListener(this, 1)::onClick)
        // The close icon skips both callbacks.
        binding.imgClose.setOnClickShrinkEffectListener { dismiss() }
    }

    fun setOnCopyListener(listener: () -> Unit) {
        onCopyListener = listener
    }

    fun setOnRegenerateListener(listener: () -> Unit) {
        onRegenerateListener = listener
    }

    companion object {
        @JvmStatic
        fun onPrimaryButtonClick(dialog: GeneratePassSuccessfullyDialog, v: View) {
            // Runs the callback first and then dismisses; the v argument is unused in both
            // handlers.
            dialog.onCopyListener?.invoke()
            dialog.dismiss()
        }

        @JvmStatic
        fun onSecondaryButtonClick(dialog: GeneratePassSuccessfullyDialog, v: View) {
            // Regenerate also closes this dialog after its callback.
            dialog.onRegenerateListener?.invoke()
            dialog.dismiss()
        }
    }
}
