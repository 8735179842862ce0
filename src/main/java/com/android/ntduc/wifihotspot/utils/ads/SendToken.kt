package com.android.ntduc.wifihotspot.utils.ads

import com.android.ntduc.wifihotspot.constant.key.FCM_TOKEN
import com.orhanobut.hawk.Hawk

/** Keeps the push token of this install. */
fun sendToken(token: String) {
    Hawk.put(FCM_TOKEN, token)
}
