/*
 * Paywall with three offers where each tap buys at once, with no selection step: free trial,
 * yearly and lifetime map to fixed product ids passed to buy. Prices are filled in from
 * PurchaseUtils during initView.
 */
package com.android.ntduc.wifihotspot.ui.component.iap

import android.view.View
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.ActivityIapBinding
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IAPActivity : Hilt_IAPActivity<ActivityIapBinding>(R.layout.activity_iap) {

    companion object {
        @JvmStatic
        fun onBackClick(activity: IAPActivity, view: View) {
            activity.handleBackEvent()
        }

        @JvmStatic
        fun onFreeTrialClick(activity: IAPActivity, view: View) {
            // These handlers pass straight through to activity methods; the view argument is
            // unused.
            activity.buy("3dayfreetrial")
        }

        @JvmStatic
        fun onYearlyClick(activity: IAPActivity, view: View) {
            activity.buy("yearly")
        }

        @JvmStatic
        fun onLifetimeClick(activity: IAPActivity, view: View) {
            activity.buy("wifi_premium_lifetime")
        }
    }

    override fun initView() {
        super.initView()
        binding.priceYearly.text = getString(R.string.s_year, PurchaseUtils.getPrice("yearly"))
        binding.priceLifetime.text =
            getString(R.string.s_lifetime, PurchaseUtils.getPrice("wifi_premium_lifetime"))
        // The trial text is formatted with the price looked up under the trial's own product id.
        binding.priceFreeTrial.text = getString(
            R.string._3_days_free_trial_then_s_per_year_ncancel_anytime,
            PurchaseUtils.getPrice("3dayfreetrial")
        )
    }

    override fun addEvent() {
        super.addEvent()
        // Each clickable view gets an IAPClickHandler carrying this activity and a distinct id
        // from 0 to 3.
        binding.back.setOnClickListener(IAPClickHandler(this, 0))
        binding.freeTrial.setOnClickListener(IAPClickHandler(this, 1))
        binding.yearly.setOnClickListener(IAPClickHandler(this, 2))
        binding.lifetime.setOnClickListener(IAPClickHandler(this, 3))
    }
}
