/*
 * Holds the Play Billing client and the in-memory product state for the app. init connects once.
 * On a successful connection it queries prices for the registered ids and the account's purchases,
 * then runs the init-finished listeners; those listeners also run when Play is unavailable. Ids
 * registered later start another price query. buy launches the billing flow, and
 * onPurchasesUpdated sends the outcome either to that buy's own callbacks or to every added
 * listener. It then reads purchases again, so ownedProducts and isRemoveAds follow. Prices come
 * from the cached ProductDetails, so they stay empty until the query has answered.
 */
package com.brinedor.proxpurchase.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.brinedor.proxpurchase.PurchaseUpdateListener
import com.brinedor.proxpurchase.model.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import com.android.billingclient.api.Purchase as BillingPurchase

/**
 * Google Play Billing behind PurchaseUtils: the registered products and their prices, the owned
 * products, and purchases. init(context) connects once, at application start.
 */
object ProxPurchase {
    /**
     * Null before init and after the service disconnects; each Play call reads it first and gives
     * up when it is null.
     */
    private var billingClient: BillingClient? = null
    private val subscriptionIds = mutableListOf<String>()
    private val oneTimeIds = mutableListOf<String>()
    /**
     * Consumable purchases are consumed as soon as they are seen and are never put in
     * ownedProducts, so they can be bought again.
     */
    private val consumableIds = mutableListOf<String>()
    /**
     * Filled by queryProductDetails and keyed by product id; buy and every price getter need an
     * entry here.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()
    /**
     * A StateFlow, so the isRemoveAds flow emits again when the list is replaced.
     */
    private val removeAdsIds = MutableStateFlow<List<String>>(emptyList())
    private val purchaseUpdateListeners = mutableListOf<PurchaseUpdateListener>()
    private val initBillingFinishListeners = mutableListOf<() -> Unit>()
    private var isInitBillingFinished = false
    /**
     * Together with buyingId, describes the one purchase in flight; onPurchasesUpdated reads both
     * and clears them.
     */
    private var buyingId: String? = null
    private var buyingListener: PurchaseUpdateListener? = null

    private val _ownedProducts = MutableStateFlow<Set<String>>(emptySet())
    val ownedProducts: StateFlow<Set<String>> = _ownedProducts.asStateFlow()

    /** An owned product removes ads when it is in the remove-ads list, or any one does while no list is set. */
    val isRemoveAds: Flow<Boolean> = combine(_ownedProducts, removeAdsIds, ::removesAds)

    /**
     * Example: owned {"premium"} with no list set gives true; with the list ["no_ads"] it gives
     * false.
     */
    fun isRemoveAds(): Boolean = removesAds(_ownedProducts.value, removeAdsIds.value)

    private fun removesAds(owned: Set<String>, ids: List<String>) =
        if (ids.isEmpty()) owned.isNotEmpty() else owned.any { it in ids }

    /** Connects to Play once; the init-finished listeners run when the owned products are known. */
    fun init(context: Context) {
        // A second call is ignored while a client exists; after a disconnect the field is null and
        // a new call connects again.
        if (billingClient != null) return
        // Built on the application context, so the client holds no activity.
        val client = BillingClient.newBuilder(context.applicationContext)
            .setListener(::onPurchasesUpdated)
            .enablePendingPurchases()
            .build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    queryProductDetails()
                    // Prices are requested at the same time but not awaited; the listeners wait
                    // only for the purchases.
                    queryPurchases { finishInit() }
                } else {
                    // Without Play nothing is owned.
                    finishInit()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Later queries and buys stop at the null client until init runs again;
                // isInitBillingFinished stays as it was.
                billingClient = null
            }
        })
    }

    private fun finishInit() {
        isInitBillingFinished = true
        // Walks a copy, so a listener that adds another one does not change the list being walked.
        // Listeners added after this point run at once through addInitBillingFinishListener.
        initBillingFinishListeners.toList().forEach { it() }
        initBillingFinishListeners.clear()
    }

    fun addSubscriptionAndProduct(
        listSubscriptionId: List<String>,
        listOnetimeProductId: List<String>,
        listConsumableProductId: List<String>,
    ) {
        subscriptionIds += listSubscriptionId
        oneTimeIds += listOnetimeProductId
        consumableIds += listConsumableProductId
        // Asks Play again for every registered id, not only the new ones. Before init has
        // connected this does nothing, and init queries them later.
        queryProductDetails()
    }

    fun addConsumableId(listId: List<String>) = addSubscriptionAndProduct(listOf(), listOf(), listId)

    fun addOneTimeProductId(listId: List<String>) = addSubscriptionAndProduct(listOf(), listId, listOf())

    fun addSubscriptionId(listId: List<String>) = addSubscriptionAndProduct(listId, listOf(), listOf())

    private fun queryProductDetails() {
        val client = billingClient ?: return
        // One query per product type, skipped when that type has no ids; one-time and consumable
        // ids share the INAPP query.
        listOf(ProductType.SUBS to subscriptionIds, ProductType.INAPP to oneTimeIds + consumableIds).forEach { (type, ids) ->
            if (ids.isEmpty()) return@forEach
            // distinct keeps an id that was registered twice from being asked for twice.
            val products = ids.distinct().map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }
            // Results are merged by product id; a failed query leaves the earlier entries in
            // place.
            client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, list ->
                if (result.responseCode == BillingResponseCode.OK) list.forEach { productDetails[it.productId] = it }
            }
        }
    }

    /** Reads the account's purchases: acknowledges new ones, consumes consumables, keeps the rest as owned. */
    private fun queryPurchases(onDone: () -> Unit = {}) {
        // Without a client, onDone still runs right away.
        val client = billingClient ?: return onDone()
        // Subscriptions first, then in-app products inside that callback, so the owned set is
        // built from both lists at once.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()) { _, subs ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build()) { _, inApp ->
                val purchased = (subs + inApp).filter { it.purchaseState == BillingPurchase.PurchaseState.PURCHASED }
                // Pending purchases are left out here, so they are neither acknowledged nor owned
                // until a later read sees them as purchased.
                purchased.forEach { handlePurchase(client, it) }
                // The owned set is replaced, not merged, so a product Play no longer returns drops
                // out. Example: purchases of [premium] and [coins], with coins consumable, give
                // {premium}.
                _ownedProducts.value = purchased.flatMap { it.products }.filter { it !in consumableIds }.toSet()
                onDone()
            }
        }
    }

    private fun handlePurchase(client: BillingClient, purchase: BillingPurchase) {
        // A purchase holding any consumable id is consumed, which also acknowledges it; any other
        // purchase is acknowledged only while Play reports it unacknowledged.
        if (purchase.products.any { it in consumableIds }) {
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { _, _ -> }
        } else if (!purchase.isAcknowledged) {
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { }
        }
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<BillingPurchase>?) {
        // A buy with callbacks reports only to those callbacks; otherwise every added listener
        // hears the outcome. Both fields are cleared first, so the next update is not matched to
        // this buy.
        val listeners = buyingListener?.let { listOf(it) } ?: purchaseUpdateListeners.toList()
        // Empty when no buy is in flight.
        val id = buyingId.orEmpty()
        buyingId = null
        buyingListener = null
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                purchases.orEmpty().filter { it.purchaseState == BillingPurchase.PurchaseState.PURCHASED }.forEach { purchase ->
                    val productId = purchase.products.first()
                    val type = productDetails[productId]?.productType ?: ProductType.INAPP
                    listeners.forEach { it.onPurchaseSuccess(Purchase(productId, type, purchase.quantity)) }
                }
                // Reads all purchases again, which acknowledges or consumes the new ones and
                // refreshes ownedProducts.
                queryPurchases()
            }
            BillingResponseCode.USER_CANCELED -> listeners.forEach { it.onUserCancelBilling() }
            // Reports the id of the buy that was in flight, not an id taken from Play.
            BillingResponseCode.ITEM_ALREADY_OWNED -> listeners.forEach { it.onOwnedProduct(id) }
            else -> listeners.forEach { it.onPurchaseFailure(result.responseCode, result.debugMessage) }
        }
    }

    fun addPurchaseUpdateListener(listener: PurchaseUpdateListener) {
        purchaseUpdateListeners += listener
    }

    fun buy(
        activity: Activity,
        id: String,
        onPurchaseFailure: (Int, String) -> Unit,
        onOwnedProduct: (String) -> Unit,
        onUserCancelBilling: () -> Unit,
        onPurchaseSuccess: (Purchase) -> Unit
    ) {
        // The lambdas are wrapped as one listener that gets this buy's outcome alone.
        launchBillingFlow(activity, id, Callbacks(onPurchaseFailure, onOwnedProduct, onUserCancelBilling, onPurchaseSuccess))
    }

    /**
     * Adapts buy's lambdas to PurchaseUpdateListener, so onPurchasesUpdated treats both kinds of
     * buy alike.
     */
    private class Callbacks(
        val failure: (Int, String) -> Unit,
        val owned: (String) -> Unit,
        val cancel: () -> Unit,
        val success: (Purchase) -> Unit
    ) : PurchaseUpdateListener {
        override fun onPurchaseSuccess(purchase: Purchase) = success(purchase)
        override fun onPurchaseFailure(code: Int, errorMsg: String) = failure(code, errorMsg)
        override fun onOwnedProduct(productId: String) = owned(productId)
        override fun onUserCancelBilling() = cancel()
    }

    /** The outcome goes to the listeners added through addPurchaseUpdateListener. */
    fun buy(activity: Activity, id: String) = launchBillingFlow(activity, id, null)

    private fun launchBillingFlow(activity: Activity, id: String, listener: PurchaseUpdateListener?) {
        // Set before any check, so the unavailable path below also reports to this listener
        // through onPurchasesUpdated.
        buyingId = id
        buyingListener = listener
        val client = billingClient
        val details = productDetails[id]
        if (client == null || details == null) {
            // A missing client, or details not cached (prices not loaded yet, or an id never
            // registered), reaches the listener as an ERROR failure with this message.
            onPurchasesUpdated(BillingResult(BillingResponseCode.ERROR, "Product $id is not available"), null)
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // A subscription needs an offer token, and the first offer Play lists is used; a one-time
        // product has no subscription offers and skips this.
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        val result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build())
        // A flow that could not open reports at once; a flow that opened reports later through
        // onPurchasesUpdated.
        if (result.responseCode != BillingResponseCode.OK) onPurchasesUpdated(result, null)
    }

    /**
     * One price as Play gives it: formatted text, amount in micros (millionths of the currency
     * unit) and currency code.
     */
    private class Price(val formatted: String, val micros: Long, val currency: String)

    /** A one-time product's price, or a subscription's pricing phases (discounts first, base price last). */
    private fun prices(id: String): List<Price> {
        /**
         * Example: phases [free, 0 micros] then [$4.99, 4990000 micros] give two prices, with the
         * base price last.
         */
        val details = productDetails[id] ?: return emptyList()
        details.oneTimePurchaseOfferDetails?.let { return listOf(Price(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode)) }
        return details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
            .map { Price(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode) }
    }

    /**
     * Example: 4_990_000 micros gives 4.99; a product without a price gives 0.0.
     */
    fun getPriceWithoutCurrency(id: String): Double = (prices(id).lastOrNull()?.micros ?: 0L) / 1_000_000.0

    /** Empty while Play has given no price for the product. */
    fun getPrice(id: String): String = prices(id).lastOrNull()?.formatted.orEmpty()

    /**
     * Currency code of the base price, empty while there is none.
     */
    fun getCurrency(id: String): String = prices(id).lastOrNull()?.currency.orEmpty()

    /** The first, discounted phase of a subscription offer; empty without one. */
    fun getDiscountPrice(id: String): String = prices(id).takeIf { it.size > 1 }?.first()?.formatted.orEmpty()

    /**
     * True when any cached subscription offer has this offerId; false until the details have
     * loaded.
     */
    fun isOfferValid(offerId: String): Boolean =
        productDetails.values.any { details -> details.subscriptionOfferDetails.orEmpty().any { it.offerId == offerId } }

    fun addInitBillingFinishListener(listener: () -> Unit) {
        // Runs at once after init has finished; otherwise it waits for finishInit, which runs each
        // waiting listener once.
        if (isInitBillingFinished) listener() else initBillingFinishListeners += listener
    }

    fun setListRemoveAdsId(list: List<String>) {
        // Copied, so later changes to the caller's list do not reach it; setting it makes
        // isRemoveAds emit again.
        removeAdsIds.value = list.toList()
    }

    /** Once the owned products are known: actionSuccess when they remove ads, else actionFailed. */
    fun setActionPurchase(actionSuccess: () -> Unit, actionFailed: () -> Unit) {
        // Checks ownership once, when init finishes or at once if it already has; later purchases
        // do not call either action again.
        addInitBillingFinishListener { if (isRemoveAds()) actionSuccess() else actionFailed() }
    }
}
