/*
 * Paywall with two plans. Tapping a plan records its product id and swaps the backgrounds of both
 * rows, and continue starts a purchase of the recorded id through buy. Prices come from
 * PurchaseUtils when the view is set up. Clicks reach the companion handlers through
 * IAP2ClickHandler objects, each holding this activity.
 */
package com.android.ntduc.wifihotspot.ui.component.iap

import android.view.View
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.ActivityIap2Binding
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IAP2Activity : Hilt_IAP2Activity<ActivityIap2Binding>(R.layout.activity_iap2) {

    companion object {
        @JvmStatic
        fun onBackClick(activity: IAP2Activity, view: View) {
            activity.handleBackEvent()
        }

        @JvmStatic
        fun onYearlyItemClick(activity: IAP2Activity, view: View) {
            activity.select("yearly")
        }

        @JvmStatic
        fun onLifetimeItemClick(activity: IAP2Activity, view: View) {
            activity.select("wifi_premium_lifetime")
        }

        @JvmStatic
        fun onContinueClick(activity: IAP2Activity, view: View) {
            // Buys whatever select last stored, or yearly if no plan was tapped.
            activity.buy(activity.productSelected)
        }
    }

    /**
     * The yearly item is the one the layout shows selected.
     */
    private var productSelected = "yearly"

    override fun initView() {
        super.initView()
        binding.txtYearlyDescription.text = getString(R.string.yearly)
        // Each price is formatted into its string resource using the same product id that select
        // and buy use.
        binding.txtYearlyPrice.text = getString(R.string.s_year, PurchaseUtils.getPrice("yearly"))
        binding.txtLifetimeDescription.text = getString(R.string.lifetime)
        binding.txtLifetimePrice.text =
            getString(R.string.s_lifetime, PurchaseUtils.getPrice("wifi_premium_lifetime"))
    }

    override fun addEvent() {
        super.addEvent()
        // Each view gets its own handler with a distinct id from 0 to 3.
        binding.back.setOnClickListener(IAP2ClickHandler(this, 0))
        binding.yearlyItem.setOnClickListener(IAP2ClickHandler(this, 1))
        binding.lifetimeItem.setOnClickListener(IAP2ClickHandler(this, 2))
        binding.continueCV.setOnClickListener(IAP2ClickHandler(this, 3))
    }

    private fun select(productId: String) {
        productSelected = productId
        binding.yearlyItem.setBackgroundResource(
            if (productId == "yearly") R.drawable.bg_item_iap_selected_v130 else R.drawable.bg_item_iap_unselected_v130
        )
        // Only yearly is tested, so any other id, such as wifi_premium_lifetime, marks lifetime
        // selected and yearly unselected.
        binding.lifetimeItem.setBackgroundResource(
            if (productId == "yearly") R.drawable.bg_item_iap_unselected_v130 else R.drawable.bg_item_iap_selected_v130
        )
    }
}
