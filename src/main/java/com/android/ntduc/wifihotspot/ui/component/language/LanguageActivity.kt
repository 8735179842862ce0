/*
 * Shows the app's language list and, once the user confirms, applies the chosen locale and moves
 * on: to onboarding on the first launch from the splash, otherwise to the main screen's settings
 * tab. initView fills the RecyclerView and keeps the done button greyed out and disabled until a
 * language is stored or the adapter reports a pick. addEvent wires the done button and, on the
 * splash path, blocks back presses. loadAds either polls native ads held in
 * OnboardActivity.listNativeLanguage or requests its own; jobNative holds that polling coroutine
 * until onDestroy cancels it.
 */
package com.android.ntduc.wifihotspot.ui.component.language

import android.content.Intent
import android.content.res.ColorStateList
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.dto.language.Language
import com.android.ntduc.wifihotspot.databinding.ActivityLanguageBinding
import com.android.ntduc.wifihotspot.ui.component.language.adapter.LanguageAdapter
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.onboard.OnboardActivity
import com.android.ntduc.wifihotspot.utils.LocaleHelper
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.ads.showNativeAds
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.android.ntduc.wifihotspot.utils.color
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>(R.layout.activity_language) {

    companion object {
        const val FROM_SPLASH = "FROM_SPLASH"
        const val START_FROM_ONBOARD = "START_FROM_ONBOARD"
    }

    private lateinit var languageAdapter: LanguageAdapter
    private val list: ArrayList<Language> = Language.listLanguages
    var jobNative: Job? = null
    /**
     * IS_START_LANGUAGE defaults to true, so this returns false until the done button on the
     * splash path stores false.
     */
    override fun wannaLoadLanguage(): Boolean {
        return Hawk.get("IS_START_LANGUAGE", true).not()
    }

    /**
     * Read from Hawk with a default of 1 and appended to the ad unit names, so the default gives
     * "N_Language_high1" and "N_Language_all1".
     */
    private fun getConfigNativeAds(): Int {
        return Hawk.get(
            "config_native_ads_ob_language_v130", 1
        )
    }

    /**
     * Slot of OnboardActivity.listNativeLanguage now on screen: 1 or 2, or 0 when neither slot
     * holds an ad.
     */
    var posRemember = 0

    override fun addEvent() {
        super.addEvent()
        // The callback is empty, so it swallows back presses and the done button is the only way
        // out of this screen when opened from the splash.
        if (intent.getBooleanExtra(FROM_SPLASH, false)) {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })
        }
        binding.imgDone.setOnClickShrinkEffectListener {
            logFirebaseEvent("Language_click_done")
            val language = languageAdapter.getLanguageSelected()
            if (language != null) {
                // With no selection the current locale is left unchanged.
                LocaleHelper.setLocale(this, language.code)
            }
            if (intent.getBooleanExtra(FROM_SPLASH, false)) {
                // Storing false here makes wannaLoadLanguage return true from now on.
                Hawk.put("IS_START_LANGUAGE", false)
                val intent = Intent(this, OnboardActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK drops the existing back stack, so MainActivity
                // starts fresh on the settings screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra(MainActivity.SCREEN_NAME, MainActivity.SETTING_SCREEN)
                startActivity(intent)
            }
            finish()
        }
    }

    override fun initView() {
        logFirebaseEvent("Language_view")
        // With no stored language, the button stays disabled until the adapter's callback below
        // clears the tint and enables it.
        if (Hawk.contains("Locale.Helper.Selected.Language").not()) {
            binding.imgDone.imageTintList =
                ColorStateList.valueOf(
                    color("#C5D9FE")
                )
            binding.imgDone.isEnabled = false
        }
        languageAdapter = LanguageAdapter(
            context = this,
        ) {
            binding.imgDone.imageTintList = null
            binding.imgDone.isEnabled = true
        }
        languageAdapter.submitList(list)
        binding.rcv.apply {
            adapter = languageAdapter
            layoutManager = LinearLayoutManager(this@LanguageActivity, RecyclerView.VERTICAL, false)
        }
    }

    override fun loadAds() {
        super.loadAds()
        showNativeLanguage()
    }

    private fun showNativeLanguage() {
        if (intent.getBooleanExtra(FROM_SPLASH, false)) {
            jobNative?.cancel()
            // Polls on IO; UI work is switched to Main inside the loop.
            jobNative = lifecycleScope.launch(Dispatchers.IO) {
                while (isActive) {
                    try {
                        // While the remembered slot still holds an ad, it waits 300 ms and checks
                        // again instead of showing it a second time.
                        if (OnboardActivity.listNativeLanguage[1] != null && posRemember == 1
                            || OnboardActivity.listNativeLanguage[2] != null && posRemember == 2
                        ) {
                            // The ad in the remembered slot is still there; look again shortly
                            delay(300)
                            continue
                        }
                        // Slot 1 wins over slot 2. For example, if slot 1 turns null while
                        // posRemember is 1, the next pass shows slot 2 and sets posRemember to 2;
                        // once both are null, the job cancels itself.
                        withContext(Dispatchers.Main) {
                            try {
                                if (OnboardActivity.listNativeLanguage[1] != null) {
                                    posRemember = 1
                                    val nativeAds = OnboardActivity.listNativeLanguage[1]
                                    nativeAds?.showAds(binding.containerNativeAds)
                                } else if (OnboardActivity.listNativeLanguage[2] != null) {
                                    posRemember = 2
                                    val nativeAds = OnboardActivity.listNativeLanguage[2]
                                    nativeAds?.showAds(binding.containerNativeAds)
                                } else {
                                    posRemember = 0
                                    jobNative?.cancel()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            // Requests the high unit first; the callback passed to showNativeAds destroys that ad
            // and loads the all unit into the same container.
            val idH = "N_Language_high${getConfigNativeAds()}"
            val idA = "N_Language_all${getConfigNativeAds()}"
            native = showNativeAds(idH, binding.containerNativeAds) {
                native?.destroyAds()
                native = null
                native = showNativeAds(idA, binding.containerNativeAds)
            }
        }
    }
    override fun onDestroy() {
        // Cancelling here stops the polling loop from touching the binding after the activity is
        // gone.
        jobNative?.cancel()
        super.onDestroy()
    }
}
