package com.android.ntduc.wifihotspot.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.doOnPreDraw
import androidx.databinding.ViewDataBinding
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.skydoves.bindables.BindingFragment

abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    BindingFragment<T>(contentLayoutId) {

    /**
     * Subclasses assign these. This class resumes, pauses and destroys them along with the view.
     */
    var banner: BannerAds<*>? = null
    var native: NativeAds<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.doOnPreDraw { onPreDraw() }
        // Same order as BaseActivity: views exist before events and observers, data loads last.
        loadAds()
        initView()
        addEvent()
        addObservers()
        initData()
    }

    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    override fun onPause() {
        banner?.pauseAds()
        super.onPause()
    }

    override fun onDestroyView() {
        banner?.destroyAds()
        native?.destroyAds()
        banner = null
        native = null
        super.onDestroyView()
    }

    /**
     * Runs once, just before the view is first drawn.
     */
    open fun onPreDraw() {}

    open fun loadAds() {}

    open fun initView() {}

    open fun addEvent() {}

    open fun addObservers() {}

    open fun initData() {}
}
