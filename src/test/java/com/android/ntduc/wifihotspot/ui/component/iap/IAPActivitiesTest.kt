/*
 * Opens each of the two purchase screens under Robolectric and checks the yearly and lifetime
 * prices they show. Every buy button must end in a logged failure, with ads still on and the
 * screen still open, and back must then finish the screen. The helpers read text, click, drain the
 * main looper and count purchase events in the analytics log, which setUp empties before each
 * test.
 */
package com.android.ntduc.wifihotspot.ui.component.iap

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brinedor.purchase.PurchaseUtils
import com.android.ntduc.wifihotspot.R
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IAPActivitiesTest {
    private val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        // Starting from an empty log lets the buy counts below be exact.
        analytics.clearLoggedEvents()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Idling runs whatever the click posted to the main thread before the next step or
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertBuyEndedUnpaid(activity: Activity, buys: Int) {
        // Keeps only events whose names start with DS_purchase, so unrelated events are ignored.
        // With buys = 2 the filtered list must be exactly two DS_purchase_fail entries, so any
        // success event also fails the check.
        assertEquals(List(buys) { "DS_purchase_fail" }, analytics.loggedEvents.map { it.name }.filter { it.startsWith("DS_purchase") })
        assertFalse(PurchaseUtils.isRemoveAds())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theOfferedScreenShowsPricesAndItsBuyEndsUnpaid() {
        val activity = Robolectric.buildActivity(IAP2Activity::class.java).setup().get()
        assertEquals("$4.99 / year", text(activity, R.id.txtYearlyPrice))
        assertEquals("$9.99 / lifetime", text(activity, R.id.txtLifetimePrice))

        // Continue is pressed once before lifetime is picked and once after, which gives the two
        // failed buys checked below.
        click(activity, R.id.continueCV)
        click(activity, R.id.lifetimeItem)
        click(activity, R.id.continueCV)
        assertBuyEndedUnpaid(activity, 2)

        click(activity, R.id.back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFirstScreenShowsPricesAndEachBuyEndsUnpaid() {
        val activity = Robolectric.buildActivity(IAPActivity::class.java).setup().get()
        assertEquals("$4.99 / year", text(activity, R.id.price_yearly))
        assertEquals("$9.99 / lifetime", text(activity, R.id.price_lifetime))
        // The free-trial label only has to contain the yearly price, not match it whole.
        assertTrue(text(activity, R.id.price_free_trial).contains("$4.99"))

        // Three buttons make three buys, so three failures are expected.
        click(activity, R.id.free_trial)
        click(activity, R.id.yearly)
        click(activity, R.id.lifetime)
        assertBuyEndedUnpaid(activity, 3)

        click(activity, R.id.back)
        assertTrue(activity.isFinishing)
    }
}
