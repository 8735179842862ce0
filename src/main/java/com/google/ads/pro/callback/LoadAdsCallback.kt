package com.google.ads.pro.callback

open class LoadAdsCallback {
    open fun onLoadSuccess() {}

    /** message tells why nothing was loaded. */
    open fun onLoadFailed(message: String?) {}
}
