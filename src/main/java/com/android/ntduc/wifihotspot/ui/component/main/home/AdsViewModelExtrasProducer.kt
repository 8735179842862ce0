/*
 * Supplies CreationExtras for a view model lookup: the caller's producer when given, otherwise the
 * hosting activity's defaults; requireActivity throws once the fragment is detached.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AdsViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
