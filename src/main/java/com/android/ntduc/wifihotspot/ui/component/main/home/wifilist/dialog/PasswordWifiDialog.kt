/*
 * Asks for a Wi-Fi password for the SSID passed to newInstance, shows that SSID as the title and
 * masks input with asterisks. The connect button stays disabled until the trimmed input has at
 * least 8 characters. On tap, the trimmed password goes to the listener set by
 * setOnConnectListener and the dialog closes. Create it through newInstance, since initView calls
 * requireArguments and reads the SSID from them.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.wifilist.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.DialogPasswordWifiBinding
import com.android.ntduc.wifihotspot.ui.base.BaseDialogFragment
import com.android.ntduc.wifihotspot.ui.custom.AsteriskPasswordTransformationMethod
import com.android.ntduc.wifihotspot.utils.disable
import com.android.ntduc.wifihotspot.utils.enable
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener

class PasswordWifiDialog : BaseDialogFragment<DialogPasswordWifiBinding>(
    R.layout.dialog_password_wifi, 0.8f, cancelable = true
) {

    /**
     * Must match the key written in newInstance, which uses the literal "SSID".
     */
    private val SSID = "SSID"

    private var onConnectListener: ((String) -> Unit)? = null

    override fun initView() {
        super.initView()
        // The button starts disabled because the field is empty when shown; afterTextChanged
        // controls it from then on.
        binding.connect.disable()
        binding.connect.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_btn_connect_disable))
        binding.title.text = requireArguments().getString(SSID)
        binding.edtPassword.transformationMethod = AsteriskPasswordTransformationMethod()
    }

    override fun addEvent() {
        super.addEvent()
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // While the field is empty or holds only spaces, the show/hide password end icon
                // is tinted transparent so it does not show.
                if (s?.trim().toString().isEmpty()) {
                    binding.containerEdtPassword.setEndIconTintList(ContextCompat.getColorStateList(
                        requireContext(), android.R.color.transparent
                    ))
                } else {
                    binding.containerEdtPassword.setEndIconTintList(ContextCompat.getColorStateList(
                        requireContext(), R.color.tint_icon_hide_password
                    ))
                }
                // Length is counted after trimming: "abcdefg " is 7 characters and keeps the
                // button disabled, while "abcdefgh" enables it.
                if (s?.trim().toString().length < 8) {
                    binding.connect.disable()
                    binding.connect.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_btn_connect_disable))
                } else {
                    binding.connect.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_btn_connect_enable))
                    binding.connect.enable()
                }
            }

        })
        // Sends the trimmed text, so leading and trailing spaces are never part of the password,
        // then dismisses whether or not a listener is set.
        binding.connect.setOnClickShrinkEffectListener {
            onConnectListener?.let { function ->
                function.invoke(binding.edtPassword.text?.trim().toString())
            }
            dismiss()
        }
    }

    fun setOnConnectListener(onConnectListener: ((String) -> Unit)?) {
        this.onConnectListener = onConnectListener
    }

    companion object {
        fun newInstance(ssid: String): PasswordWifiDialog {
            val bundle = Bundle().apply {
                putString("SSID", ssid)
            }
            return PasswordWifiDialog().apply {
                arguments = bundle
            }
        }
    }
}
