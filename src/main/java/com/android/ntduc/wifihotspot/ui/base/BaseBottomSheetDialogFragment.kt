/*
 * Base for bottom-sheet dialogs that use data binding for their layout. Once the view exists it
 * calls initView, which subclasses override to set up their views.
 */
package com.android.ntduc.wifihotspot.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.skydoves.bindables.BindingBottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    BindingBottomSheetDialogFragment<T>(contentLayoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the binding and view are ready before subclass code uses them.
        initView()
    }

    open fun initView() {}
}
