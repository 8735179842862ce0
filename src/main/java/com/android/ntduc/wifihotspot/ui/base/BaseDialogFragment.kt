package com.android.ntduc.wifihotspot.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.skydoves.bindables.BindingDialogFragment

/**
 * The window takes widthRatio of the screen width and heightRatio of its height (0 = wrap the
 * content). A cancelable dialog closes on Back and on a touch outside it.
 */
abstract class BaseDialogFragment<T : ViewDataBinding>(
    @LayoutRes contentLayoutId: Int,
    private val widthRatio: Float,
    private val heightRatio: Float = 0f,
    private val cancelable: Boolean
) : BindingDialogFragment<T>(contentLayoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addEvent()
        addObservers()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The layout draws its own card, so the window itself stays transparent
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = resources.displayMetrics
            setLayout(
                (metrics.widthPixels * widthRatio).toInt(),
                if (heightRatio > 0f) (metrics.heightPixels * heightRatio).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    open fun initView() {}

    open fun addEvent() {}

    open fun addObservers() {}
}
