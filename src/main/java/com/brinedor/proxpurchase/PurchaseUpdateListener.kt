package com.brinedor.proxpurchase

import com.brinedor.proxpurchase.model.Purchase

/**
 * Outcome of a purchase started with ProxPurchase.buy(activity, id), for every listener added
 * through addPurchaseUpdateListener.
 */
interface PurchaseUpdateListener {
    fun onPurchaseSuccess(purchase: Purchase)

    fun onPurchaseFailure(code: Int, errorMsg: String)

    fun onOwnedProduct(productId: String)

    fun onUserCancelBilling()
}
