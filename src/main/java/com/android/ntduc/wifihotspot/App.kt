package com.android.ntduc.wifihotspot

import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brinedor.purchase.PurchaseUtils
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        Hawk.init(this).build()
        super.onCreate()
        ProxPurchase.init(this)
        // The premium plans the purchase screens sell; owning any of them removes the ads.
        PurchaseUtils.builder()
            .subscriptions("yearly", "3dayfreetrial")
            .oneTimeProducts("wifi_premium_lifetime")
            .removeAds("yearly", "wifi_premium_lifetime", "3dayfreetrial")
            .build()
    }
}
