package com.google.ads.pro.callback

open class ShowAdsCallback {
    open fun onShowSuccess() {}

    /** message tells why nothing was shown. */
    open fun onShowFailed(message: String?) {}

    open fun onAdClosed() {}

    open fun onGetReward(amount: Int, type: String) {}
}
