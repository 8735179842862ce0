/*
 * Exposes a purchase API through a single object whose members mostly forward straight to
 * ProxPurchase, with @JvmStatic so Java callers can reach them without an instance. Ids are
 * registered first, either through the add methods or through Builder. Buying then goes through
 * buy, and ownership is read back from ownedProducts, isRemoveAds and the price getters. Builder
 * keeps only its own id lists and hands them over when build runs.
 */
package com.brinedor.purchase

import android.app.Activity
import androidx.annotation.Keep
import com.brinedor.proxpurchase.PurchaseUpdateListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brinedor.proxpurchase.model.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.JvmStatic

@Keep
object PurchaseUtils {
    /**
     * Get Owned Products as flow state. You may collect it as StateFlow
     */
    val ownedProducts: StateFlow<Set<String>> by lazy {
        ProxPurchase.ownedProducts
    }

    /**
     * Unlike ownedProducts, this flow is read from ProxPurchase as soon as PurchaseUtils is first
     * loaded.
     */
    @JvmStatic
    val isRemoveAds: Flow<Boolean> = ProxPurchase.isRemoveAds

    @JvmStatic
    fun getInstance(): PurchaseUtils {
        return this
    }

    /**
     * Each list defaults to empty and is forwarded in the order subscriptions, one-time products,
     * consumables, so callers can name only the kinds they use.
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun addSubscriptionAndProduct(
        listSubscriptionId: List<String> = listOf(),
        listOnetimeProductId: List<String> = listOf(),
        listConsumableProductId: List<String> = listOf(),
    ) {
        ProxPurchase.addSubscriptionAndProduct(
            listSubscriptionId,
            listOnetimeProductId,
            listConsumableProductId
        )
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun addConsumableId(listId: List<String>) {
        ProxPurchase.addConsumableId(listId)
    }

    @JvmStatic
    fun addOneTimeProductId(listId: List<String>) {
        ProxPurchase.addOneTimeProductId(listId)
    }

    @JvmStatic
    fun addSubscriptionId(listId: List<String>) {
        ProxPurchase.addSubscriptionId(listId)
    }

    @Deprecated("Use listener when call PurchaseUtils.buy(activity, id, onPurchaseSuccess)")
    @JvmStatic
    fun addPurchaseUpdateListener(listener: PurchaseUpdateListener) {
        ProxPurchase.addPurchaseUpdateListener(listener)
    }

    /**
     * Every callback defaults to a no-op, so callers pass only the outcomes they handle. The
     * failure callback receives an Int and a String from ProxPurchase unchanged.
     */
    @Keep
    @JvmStatic
    fun buy(
        activity: Activity,
        id: String,
        onPurchaseFailure: (Int, String) -> Unit = { _, _ -> },
        onOwnedProduct: (String) -> Unit = {},
        onUserCancelBilling: () -> Unit = {},
        onPurchaseSuccess: (Purchase) -> Unit = {}
    ) {
        ProxPurchase.buy(
            activity,
            id,
            onPurchaseFailure,
            onOwnedProduct,
            onUserCancelBilling,
            onPurchaseSuccess
        )
    }

    /**
     * Overload with no callbacks, calling the two-argument ProxPurchase.buy instead of passing
     * no-op lambdas.
     */
    @JvmStatic
    fun buy(
        activity: Activity,
        id: String,
    ) {
        ProxPurchase.buy(activity, id)
    }

    @JvmStatic
    fun getPriceWithoutCurrency(id: String) = ProxPurchase.getPriceWithoutCurrency(id)

    @JvmStatic
    fun getPrice(id: String) = ProxPurchase.getPrice(id)

    @JvmStatic
    fun getCurrency(id: String) = ProxPurchase.getCurrency(id)

    @JvmStatic
    fun getDiscountPrice(id: String) = ProxPurchase.getDiscountPrice(id)

    @JvmStatic
    fun isRemoveAds(): Boolean {
        return ProxPurchase.isRemoveAds()
    }

    @JvmStatic
    fun isOfferValid(offerId: String) = ProxPurchase.isOfferValid(offerId)

    @JvmStatic
    fun addInitBillingFinishListener(listener: () -> Unit) {
        ProxPurchase.addInitBillingFinishListener(listener)
    }

    @JvmStatic
    fun setListRemoveAdsId(list: List<String>) {
        ProxPurchase.setListRemoveAdsId(list)
    }

    @JvmStatic
    fun setActionPurchase(
        actionSuccess: (() -> Unit),
        actionFailed: (() -> Unit)
    ) {
        ProxPurchase.setActionPurchase(actionSuccess, actionFailed)
    }

    /**
     * Each call makes a new Builder with empty lists, so builders never share state.
     */
    fun builder() = Builder()

    @Keep
    class Builder {
        // Each setter below clears its list before adding. For example, subscriptions("a", "b")
        // followed by subscriptions(listOf("c")) leaves only "c".
        private val mSubscriptions = mutableListOf<String>()
        private val mOneTimeProducts = mutableListOf<String>()
        private val mConsumableProducts = mutableListOf<String>()
        private val mRemoveAds = mutableListOf<String>()

        @Keep
        fun subscriptions(subscriptions: List<String>) = apply {
            mSubscriptions.clear()
            mSubscriptions.addAll(subscriptions)
        }

        @Keep
        fun oneTimeProducts(oneTimeProducts: List<String>) = apply {
            mOneTimeProducts.clear()
            mOneTimeProducts.addAll(oneTimeProducts)
        }

        @Keep
        fun consumableProducts(consumableProducts: List<String>) = apply {
            mConsumableProducts.clear()
            mConsumableProducts.addAll(consumableProducts)
        }

        @Keep
        fun removeAds(removeAds: List<String>) = apply {
            mRemoveAds.clear()
            mRemoveAds.addAll(removeAds)
        }

        @Keep
        fun subscriptions(vararg subscriptions: String) = apply {
            mSubscriptions.clear()
            mSubscriptions.addAll(subscriptions)
        }

        @Keep
        fun oneTimeProducts(vararg oneTimeProducts: String) = apply {
            mOneTimeProducts.clear()
            mOneTimeProducts.addAll(oneTimeProducts)
        }

        @Keep
        fun consumableProducts(vararg consumableProducts: String) = apply {
            mConsumableProducts.clear()
            mConsumableProducts.addAll(consumableProducts)
        }

        @Keep
        fun removeAds(vararg removeAds: String) = apply {
            mRemoveAds.clear()
            mRemoveAds.addAll(removeAds)
        }

        @Keep
        @Throws(InterruptedException::class)
        fun build() {
            addSubscriptionAndProduct(mSubscriptions, mOneTimeProducts, mConsumableProducts)
            setListRemoveAdsId(mRemoveAds)
        }
    }
}
