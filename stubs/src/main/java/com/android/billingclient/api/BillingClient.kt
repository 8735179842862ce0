/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing): only the members that
 * ProxPurchase calls. No store here: every product asked for has a price, no purchase is ever paid
 * (a purchase flow ends as cancelled by the user), and a product is owned only after a test calls
 * BillingClient.setOwnedForTest.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

class ProductDetails(
    val productId: String,
    val productType: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)
    class SubscriptionOfferDetails(val offerId: String?, val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)
}

class Purchase(val products: List<String>, val purchaseToken: String, val quantity: Int, val isAcknowledged: Boolean) {
    /**
     * Always PURCHASED here, unlike Play Billing, where a purchase can also be PENDING.
     */
    val purchaseState: Int get() = PurchaseState.PURCHASED

    object PurchaseState {
        const val PURCHASED = 1
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = listOf<Product>()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply { token = offerToken }
            fun build() = ProductDetailsParams(details!!, token)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = listOf<ProductDetailsParams>()
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) = apply { list = productDetailsParamsList }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Enables nothing in this stub; in Play Billing it lets pending purchases reach the app.
         */
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener!!)
    }

    /** The owned products of the signed-in account: product id to its product type. */
    private class Owned(val type: String, var acknowledged: Boolean = false)

    fun startConnection(listener: BillingClientStateListener) {
        clients += this
        /**
         * Reports setup before startConnection returns, while Play Billing calls back later on the
         * main thread; the client is also kept so setOwnedForTest can reach it.
         */
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Answers at once and for every id asked for, where Play Billing answers asynchronously
        // with details of only the products the store knows.
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), params.productList.map { details(it.productId, it.productType) })
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), ownedPurchases(params.productType))
    }

    /** Opens no payment sheet: the flow ends at once as cancelled, or as already owned. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productId = params.productDetailsParamsList.first().productDetails.productId
        val code = if (productId in owned) BillingResponseCode.ITEM_ALREADY_OWNED else BillingResponseCode.USER_CANCELED
        // The listener runs before launchBillingFlow returns; in Play Billing onPurchasesUpdated
        // comes only after the purchase screen closes.
        listener.onPurchasesUpdated(BillingResult(code), null)
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        owned[params.purchaseToken]?.acknowledged = true
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK))
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        owned.remove(params.purchaseToken)
        listener.onConsumeResponse(BillingResult(BillingResponseCode.OK), params.purchaseToken)
    }

    /**
     * Fixed prices and a single pricing phase, the same for every product, where Play Billing
     * reports the prices set in the store.
     */
    private fun details(productId: String, productType: String) = if (productType == ProductType.SUBS) {
        val phase = ProductDetails.PricingPhase("$4.99", 4_990_000, "USD")
        ProductDetails(productId, productType, null, listOf(ProductDetails.SubscriptionOfferDetails(null, "offer-$productId", ProductDetails.PricingPhases(listOf(phase)))))
    } else {
        ProductDetails(productId, productType, ProductDetails.OneTimePurchaseOfferDetails("$9.99", 9_990_000, "USD"), null)
    }

    companion object {
        // A purchase's token is its product id here.
        private val owned = mutableMapOf<String, Owned>()
        private val clients = mutableListOf<BillingClient>()

        @JvmStatic fun newBuilder(context: Context) = Builder(context)

        private fun ownedPurchases(productType: String? = null) = owned.filter { productType == null || it.value.type == productType }
            .map { Purchase(listOf(it.key), it.key, 1, it.value.acknowledged) }

        /**
         * For tests only: marks [productId] as owned by the account (or no longer owned) and hands
         * the account's purchases to every connected client, as the store does for purchases made
         * outside the app.
         */
        @JvmStatic
        fun setOwnedForTest(productId: String, productType: String, isOwned: Boolean) {
            if (isOwned) owned[productId] = Owned(productType) else owned.remove(productId)
            clients.forEach { it.listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), ownedPurchases()) }
        }
    }
}
