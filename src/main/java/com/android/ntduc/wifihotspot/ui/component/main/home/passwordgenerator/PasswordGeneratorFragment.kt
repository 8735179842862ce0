/*
 * Lets the user pick a password length and which character classes to include, then generates and
 * copies the password. All state lives in the activity-scoped PasswordGeneratorViewModel. The
 * buttons call its methods through PasswordGeneratorClickListener and the companion handlers, and
 * addObservers copies size, the four switches and the password back into the views. A new
 * non-empty password reveals the result row and opens GeneratePassSuccessfullyDialog, whose copy
 * and regenerate actions lead back to copyPassword and the same view model.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordgenerator

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.FragmentPasswordGeneratorBinding
import com.android.ntduc.wifihotspot.ui.base.BaseIAPActivity
import com.android.ntduc.wifihotspot.ui.component.dialog.GeneratePassSuccessfullyDialog
import com.android.ntduc.wifihotspot.ui.viewmodel.PasswordGeneratorViewModel
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.android.ntduc.wifihotspot.utils.context.copyToClipboard
import com.android.ntduc.wifihotspot.utils.gone
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.toast.shortToast
import com.android.ntduc.wifihotspot.utils.visible
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Its ten buttons go through PasswordGeneratorClickListener: 0 back, 1 premium, 2 add size,
 * 3 minus size, 4 upper case, 5 lower case, 6 numbers, 7 symbols, 8 generate, 9 copy.
 */
@AndroidEntryPoint
class PasswordGeneratorFragment :
    Hilt_PasswordGeneratorFragment<FragmentPasswordGeneratorBinding>(R.layout.fragment_password_generator) {

    /**
     * Shared with the activity rather than owned by this fragment.
     */
    private val passwordGeneratorVM: PasswordGeneratorViewModel by activityViewModels()

    override fun initView() {
        super.initView()
        // The view model outlives the fragment, so password state from an earlier visit is reset
        // each time the view is built.
        passwordGeneratorVM.resetStatePassword()
        // The premium button is hidden once ads are removed.
        binding.premium.visibility = if (PurchaseUtils.isRemoveAds()) View.GONE else View.VISIBLE
    }

    override fun addEvent() {
        super.addEvent()
        binding.apply {
            // Each view's index in this list is the id PasswordGeneratorClickListener receives, in
            // the order the class comment gives, so reordering views changes their actions.
            listOf(back, premium, addSize, minusSize, upperCase, lowerCase, numbers, symbols, generate, copyResult)
                .forEachIndexed { id, view ->
                    view.setOnClickShrinkEffectListener(PasswordGeneratorClickListener(this@PasswordGeneratorFragment, id)::onClick)
                }
        }
    }

    override fun addObservers() {
        super.addObservers()
        // These observers only copy view model state into the views; the views hold no state of
        // their own.
        observe(passwordGeneratorVM.size) { binding.size.text = it.toString() }
        observe(passwordGeneratorVM.isEnableUpperCase) { setSwitch(binding.switchUpperCase, it) }
        observe(passwordGeneratorVM.isEnableLowerCase) { setSwitch(binding.switchLowerCase, it) }
        observe(passwordGeneratorVM.isEnableNumbers) { setSwitch(binding.switchNumbers, it) }
        observe(passwordGeneratorVM.isEnableSymbols) { setSwitch(binding.switchSymbols, it) }
        observe(passwordGeneratorVM.password, ::handlePassword)
    }

    private fun setSwitch(view: ImageView, isEnable: Boolean) {
        // The switch icons are the same drawables the hotspot screen uses.
        view.setImageResource(if (isEnable) R.drawable.ic_switch_enable_hotspot else R.drawable.ic_switch_disable_hotspot)
    }

    // An empty password (none generated yet, or no class enabled) hides the result.
    private fun handlePassword(password: String) {
        binding.txtResult.text = password
        if (password.isEmpty()) {
            binding.result.gone(isAnimation = false)
            return
        }
        // Every non-empty password opens a fresh dialog, so a regenerate from the dialog that
        // yields a new password brings up another dialog.
        binding.result.visible()
        val dialog = GeneratePassSuccessfullyDialog()
        dialog.setOnCopyListener { copyPassword() }
        // Regenerate goes through the view model, so the new password reaches the screen through
        // the password observer and not directly.
        dialog.setOnRegenerateListener { passwordGeneratorVM.generatePassword(requireContext()) }
        dialog.show(childFragmentManager, "GeneratePassSuccessfullyDialog")
    }

    private fun copyPassword() {
        // Reads the view model's current value; with no value set, nothing is copied.
        val password = passwordGeneratorVM.password.value ?: return
        requireContext().copyToClipboard(password)
        // The copied password fills the message's format placeholder.
        shortToast(String.format(getString(R.string.copied_s), password))
    }

    /**
     * Handlers that PasswordGeneratorClickListener calls with this fragment; as companion members
     * they can reach the private view model and copyPassword.
     */
    companion object {
        @JvmStatic
        fun onBackClick(fragment: PasswordGeneratorFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic
        fun onPremiumClick(fragment: PasswordGeneratorFragment, view: View) {
            BaseIAPActivity.start(fragment.requireActivity())
        }

        @JvmStatic
        fun onAddSizeClick(fragment: PasswordGeneratorFragment, view: View) {
            fragment.passwordGeneratorVM.addSize()
        }

        @JvmStatic
        fun onMinusSizeClick(fragment: PasswordGeneratorFragment, view: View) {
            fragment.passwordGeneratorVM.minusSize()
        }

        @JvmStatic
        fun onUpperCaseClick(fragment: PasswordGeneratorFragment, view: View) {
            fragment.passwordGeneratorVM.changeStatusUpperCase()
        }

        @JvmStatic
        fun onLowerCaseClick(fragment: PasswordGeneratorFragment, view: View) {
            fragment.passwordGeneratorVM.changeStatusLowerCase()
        }

        @JvmStatic
        fun onNumbersClick(fragment: PasswordGeneratorFragment, view: View) {
            fragment.passwordGeneratorVM.changeStatusNumbers()
        }

        @JvmStatic
        fun onSymbolsClick(fragment: PasswordGeneratorFragment, view: View) {
            fragment.passwordGeneratorVM.changeStatusSymbols()
        }

        @JvmStatic
        fun onGenerateClick(fragment: PasswordGeneratorFragment, view: View) {
            // Generation needs a context taken from the fragment, and requireContext throws if the
            // fragment is detached.
            fragment.passwordGeneratorVM.generatePassword(fragment.requireContext())
        }

        @JvmStatic
        fun onCopyClick(fragment: PasswordGeneratorFragment, view: View) {
            fragment.copyPassword()
        }
    }
}
