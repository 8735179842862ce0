package com.android.ntduc.wifihotspot.ui.component.main

import com.android.ntduc.wifihotspot.utils.ads.sendToken

// Sends the push token and marks it as sent on the activity.
class SendTokenCallback(private val activity: MainActivity) : (String) -> Unit {
    /**
     * Sets isSendToken only after sendToken returns; a throw leaves it false.
     */
    override fun invoke(token: String) {
        sendToken(token)
        activity.isSendToken = true
    }
}
