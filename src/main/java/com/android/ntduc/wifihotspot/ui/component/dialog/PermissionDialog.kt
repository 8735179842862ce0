package com.android.ntduc.wifihotspot.ui.component.dialog

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.android.ntduc.wifihotspot.ui.base.BaseDialogFragment
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener

/**
 * Asks before a permission or setting request: the action button runs the listener that
 * BaseActivity sets and closes the dialog; cancel only closes it.
 */
abstract class PermissionDialog<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    BaseDialogFragment<T>(contentLayoutId, 0.8f, cancelable = true) {

    protected var onActionListener: (() -> Unit)? = null

    abstract val actionView: View
    abstract val cancelView: View

    override fun addEvent() {
        super.addEvent()
        actionView.setOnClickShrinkEffectListener {
            onActionListener?.invoke()
            dismiss()
        }
        cancelView.setOnClickShrinkEffectListener { dismiss() }
    }
}
