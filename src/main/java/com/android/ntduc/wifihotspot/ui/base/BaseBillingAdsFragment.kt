package com.android.ntduc.wifihotspot.ui.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * A fragment whose screen names the action of its no-connection dialog.
 */
abstract class BaseBillingAdsFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    BaseFragment<T>(contentLayoutId) {

    abstract fun returnContentOfNoConnectionDialog(): String
}
