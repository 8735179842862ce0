/*
 * Returns the hosting activity's default view model factory, so view models are built as the
 * activity builds them; it fails when detached.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HotspotViewModelFactoryProducer(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
