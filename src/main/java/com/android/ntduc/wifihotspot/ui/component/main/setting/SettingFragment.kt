/*
 * Runs the settings screen. initView hides the premium row once ads are removed and shows the
 * installed version name. addEvent binds six rows to SettingClickListener instances numbered 0 to
 * 5. The companion holds one static handler per action, each taking the fragment and the clicked
 * view. The privacy and feedback handlers go through startActivityOrIgnore.
 */
package com.android.ntduc.wifihotspot.ui.component.main.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.FragmentSettingBinding
import com.android.ntduc.wifihotspot.ui.base.BaseIAPActivity
import com.android.ntduc.wifihotspot.ui.component.language.LanguageActivity
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.purchase.PurchaseUtils
import com.brinedor.rate.RateUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>(R.layout.fragment_setting) {

    companion object {
        /**
         * The language screen comes back to the settings tab once a language is chosen.
         */
        @JvmStatic
        fun onLanguageClick(fragment: SettingFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), LanguageActivity::class.java))
        }

        @JvmStatic
        fun onRateClick(fragment: SettingFragment, view: View) {
            // Uses the activity's fragment manager rather than this fragment's child manager, so
            // whatever RateUtils shows is owned by the activity.
            RateUtils.show(fragment.requireActivity().supportFragmentManager)
        }

        @JvmStatic
        fun onShareClick(fragment: SettingFragment, view: View) {
            val packageName = fragment.requireContext().packageName
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name))
                // The store link ends in this app's package name, which is read at runtime from
                // the context.
                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            }
            // Wrapping the intent in a chooser lets the user pick the target app each time.
            fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)))
        }

        @JvmStatic
        fun onPrivacyPolicyClick(fragment: SettingFragment, view: View) {
            fragment.startActivityOrIgnore(
                Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.privacy_policy_url)))
            )
        }

        @JvmStatic
        fun onFeedbackClick(fragment: SettingFragment, view: View) {
            // ACTION_SENDTO with a bare mailto: URI limits the handlers to mail apps. EXTRA_EMAIL
            // takes an array, here holding one address.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(fragment.getString(R.string.feedback_email)))
                putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name))
            }
            fragment.startActivityOrIgnore(intent)
        }

        @JvmStatic
        fun onPremiumClick(fragment: SettingFragment, view: View) {
            BaseIAPActivity.start(fragment.requireActivity(), view)
        }
    }

    override fun initView() {
        super.initView()
        // The premium row is visible only while ads have not been removed.
        binding.premium.isVisible = !PurchaseUtils.isRemoveAds()
        // The version label is read from the package manager for this app's own package.
        binding.versionName.text = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0).versionName
    }

    override fun addEvent() {
        super.addEvent()
        // Each row gets its own SettingClickListener with a distinct number from 0 to 5, in the
        // order the rows appear here.
        binding.language.setOnClickShrinkEffectListener(SettingClickListener(this, 0)::onClick)
        binding.rateApp.setOnClickShrinkEffectListener(SettingClickListener(this, 1)::onClick)
        binding.share.setOnClickShrinkEffectListener(SettingClickListener(this, 2)::onClick)
        binding.privacyPolicy.setOnClickShrinkEffectListener(SettingClickListener(this, 3)::onClick)
        binding.feedback.setOnClickShrinkEffectListener(SettingClickListener(this, 4)::onClick)
        binding.premium.setOnClickShrinkEffectListener(SettingClickListener(this, 5)::onClick)
    }

    /**
     * A device with no browser or mail app has nothing to open the row with.
     */
    private fun startActivityOrIgnore(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The exception is only logged, so the click does nothing visible.
            e.printStackTrace()
        }
    }
}
