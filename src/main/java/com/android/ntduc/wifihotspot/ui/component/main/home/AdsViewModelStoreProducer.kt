/*
 * Hands back the hosting activity's ViewModelStore, so view models obtained through it are scoped
 * to the activity, not the fragment.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AdsViewModelStoreProducer(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
