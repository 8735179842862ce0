/*
 * Abstract view model base on bindables' BindingViewModel.
 */
package com.android.ntduc.wifihotspot.ui.base

import com.skydoves.bindables.BindingViewModel

abstract class BaseViewModel : BindingViewModel()
