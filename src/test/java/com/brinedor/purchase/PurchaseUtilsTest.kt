/*
 * Checks PurchaseUtils against BillingClient: prices of registered products, buy outcomes, and
 * whether ads are removed depending on which products are owned. setUp initialises billing and
 * registers the products, and the ones that remove ads, before each test. Tests set ownership
 * through BillingClient.setOwnedForTest, and tearDown marks the lifetime product unowned again so
 * ownership does not carry into the next test.
 */
package com.brinedor.purchase

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseUtilsTest {
    private lateinit var activity: Activity
    private val outcomes = mutableListOf<String>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Billing is initialised with the activity before the builder registers any products.
        ProxPurchase.init(activity)
        PurchaseUtils.builder()
            .subscriptions("yearly", "3dayfreetrial")
            .oneTimeProducts("wifi_premium_lifetime")
            .removeAds("yearly", "wifi_premium_lifetime", "3dayfreetrial")
            .build()
    }

    @After
    fun tearDown() {
        BillingClient.setOwnedForTest("wifi_premium_lifetime", BillingClient.ProductType.INAPP, false)
    }

    private fun buy(id: String) = PurchaseUtils.buy(activity, id,
        onPurchaseFailure = { _, _ -> outcomes += "failure" },
        onOwnedProduct = { outcomes += "owned $it" },
        onUserCancelBilling = { outcomes += "cancel" },
        onPurchaseSuccess = { outcomes += "success" })

    private fun action(): String {
        // The result is read right after the call, so the test expects setActionPurchase to run
        // one of its two actions before returning.
        var result = ""
        PurchaseUtils.setActionPurchase({ result = "purchased" }, { result = "not purchased" })
        return result
    }

    @Test
    fun productsHavePricesButNoBuyCompletes() {
        assertEquals("$4.99", PurchaseUtils.getPrice("yearly"))
        assertEquals("$9.99", PurchaseUtils.getPrice("wifi_premium_lifetime"))
        // An id that was never registered gets an empty price instead of failing.
        assertEquals("", PurchaseUtils.getPrice("unknown"))
        assertFalse(PurchaseUtils.isRemoveAds())
        assertEquals("not purchased", action())

        buy("yearly")
        buy("wifi_premium_lifetime")
        buy("unknown")
        // Both registered products end in a cancel, while the unknown id fails.
        assertEquals(listOf("cancel", "cancel", "failure"), outcomes)
        assertEquals(emptySet<String>(), PurchaseUtils.ownedProducts.value)
        assertFalse(PurchaseUtils.isRemoveAds())
    }

    @Test
    fun aProductMarkedOwnedByTheTestRemovesAds() {
        BillingClient.setOwnedForTest("wifi_premium_lifetime", BillingClient.ProductType.INAPP, true)
        assertTrue(PurchaseUtils.isRemoveAds())
        // isRemoveAds is checked both as a call and as a flow; first() takes the flow's current
        // value.
        assertTrue(runBlocking { PurchaseUtils.isRemoveAds.first() })
        assertEquals(setOf("wifi_premium_lifetime"), PurchaseUtils.ownedProducts.value)
        assertEquals("purchased", action())
        buy("wifi_premium_lifetime")
        // Buying a product that is already owned reports it as owned instead of completing a
        // purchase.
        assertEquals(listOf("owned wifi_premium_lifetime"), outcomes)

        BillingClient.setOwnedForTest("wifi_premium_lifetime", BillingClient.ProductType.INAPP, false)
        // Turning ownership off shows at once, with no refresh call.
        assertFalse(PurchaseUtils.isRemoveAds())
    }
}
