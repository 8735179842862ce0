package com.android.ntduc.wifihotspot.ui.component.onboard

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.ActivityOnboardBinding
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.onboard.adapter.OnboardFragmentAdapter
import com.android.ntduc.wifihotspot.ui.component.permission.PermissionActivity
import com.android.ntduc.wifihotspot.utils.RemoteConfigManager
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.ads.AdsUtils
import com.google.ads.pro.base.NativeAds
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardActivity : Hilt_OnboardActivity<ActivityOnboardBinding>(R.layout.activity_onboard) {

    companion object {
        /**
         * The language natives the splash preloads for LanguageActivity: slot 1 holds the "high"
         * unit, slot 2 the "all" fallback; slot 0 is unused.
         */
        val listNativeLanguage = arrayOfNulls<NativeAds<*>>(3)

        /**
         * What the auto-slide task does until a page is shown: nothing.
         */
        @JvmStatic
        fun runDeferredTask() {
        }
    }

    private val indicators = arrayOf(R.drawable.ic_indicator_0, R.drawable.ic_indicator_1, R.drawable.ic_indicator_2)
    private val handler = Handler(Looper.getMainLooper())
    private var autoSlide: Runnable = Runnable { runDeferredTask() }

    override fun initView() {
        super.initView()
        binding.vp.adapter = OnboardFragmentAdapter(supportFragmentManager, lifecycle)
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.indicator.setImageResource(indicators[position])
                binding.next.text = getString(if (position == indicators.lastIndex) R.string.start else R.string.next)
                startAutoSlide(position)
            }
        })
    }

    override fun addEvent() {
        super.addEvent()
        binding.next.setOnClickShrinkEffectListener {
            if (binding.vp.currentItem < indicators.lastIndex) {
                binding.vp.currentItem += 1
            } else {
                nextScreen()
            }
        }
    }

    override fun loadAds() {
        super.loadAds()
        // Shows the native the splash preloaded under the same id.
        AdsUtils.showNativeAds(
            this,
            binding.containerNativeAds,
            "N_Onboard" + Hawk.get("config_native_ads_ob_language_v130", 1)
        )
    }

    /**
     * With the remote switch on, each page but the last moves on by itself after the configured
     * time; a page change by hand starts the time again.
     */
    private fun startAutoSlide(position: Int) {
        handler.removeCallbacks(autoSlide)
        val time = Hawk.get("config_time_auto_scroll_ob", 0L)
        if (position == indicators.lastIndex || time <= 0 || !RemoteConfigManager().onOffAutoSlide()) return
        autoSlide = Runnable { binding.vp.currentItem = position + 1 }
        handler.postDelayed(autoSlide, time)
    }

    /**
     * Onboarding is shown once. The permission screen follows until it has been passed.
     */
    private fun nextScreen() {
        Hawk.put("IS_START_ONBOARD", false)
        if (Hawk.get("IS_START_PERMISSION", true)) {
            startActivity(Intent(this, PermissionActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(autoSlide)
        super.onDestroy()
    }
}
