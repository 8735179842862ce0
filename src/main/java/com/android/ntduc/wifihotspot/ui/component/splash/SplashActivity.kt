/*
 * Runs the splash screen: it fetches remote config, asks for consent when the config enables it,
 * then starts ad loading and shows a Continue button once the splash native ad settles or a timer
 * fires. Tapping Continue shows a loading HUD and tells SplashViewModel about the click; the view
 * model's stateClickAndLoadAds stream then drives onStateAdsChange. That method either moves
 * straight to the next screen or first shows an interstitial. Hawk flags IS_START_LANGUAGE and
 * IS_START_ONBOARD, both true by default, pick the log event, which native ads are preloaded and
 * which screen opens next.
 */
package com.android.ntduc.wifihotspot.ui.component.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.ActivitySplashBinding
import com.android.ntduc.wifihotspot.ui.base.BaseActivity
import com.android.ntduc.wifihotspot.ui.base.BaseIAPActivity
import com.android.ntduc.wifihotspot.ui.component.language.LanguageActivity
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.onboard.OnboardActivity
import com.android.ntduc.wifihotspot.ui.viewmodel.SplashViewModel
import com.android.ntduc.wifihotspot.utils.HotspotUtils
import com.android.ntduc.wifihotspot.utils.RemoteConfigManager
import com.android.ntduc.wifihotspot.utils.getCurrentMillis
import com.android.ntduc.wifihotspot.utils.dp
import com.android.ntduc.wifihotspot.utils.observeEvent
import com.android.ntduc.wifihotspot.utils.visible
import com.android.ntduc.wifihotspot.utils.ads.AdsHelper
import com.android.ntduc.wifihotspot.utils.ads.StateAds
import com.android.ntduc.wifihotspot.utils.ads.loadInterAds
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.ads.showInterAds
import com.android.ntduc.wifihotspot.utils.ads.showNativeAds
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.consent.ConsentManager
import com.google.ads.pro.callback.LoadAdsCallback
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared mutable state: interSplashDone and jobLoadInter belong to the interstitial race, and
 * nativeDone plus handler belong to the Continue-button race; all are touched from main-thread
 * callbacks.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(R.layout.activity_splash) {
    /**
     * Created in initView, shown on Continue tap and dismissed when an Error or Loaded state
     * arrives, so it stays up while the state is still Loading.
     */
    private var hudLoading: KProgressHUD? = null
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Holds the coroutine launched by startAds so onDestroy can cancel it.
     */
    private var job: Job? = null
    /**
     * The current interstitial timeout job; it is replaced when the fallback load starts so the
     * fallback gets a full timeout of its own.
     */
    internal var jobLoadInter: Job? = null
    /**
     * Set to true by whichever comes first: a load success, the final failure or the timeout.
     * Every later callback checks it and returns, so only one final state reaches the view model.
     */
    internal var interSplashDone = false

    /**
     * Lazy, so a ConsentManager is only built when the remote CMP status asks for consent.
     */
    internal val consentManager: ConsentManager by lazy {
        ConsentManager(this)
    }

    /**
     * Main-looper handler used only for the Continue-button timeout, so it can be cleared in bulk.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Guards the Continue button so the timeout and the native callbacks reveal it only once,
     * whichever fires first.
     */
    private var nativeDone = false
    /**
     * Runs on the handler after the native timeout; it does not check isDestroyed itself because
     * onDestroy removes pending callbacks first.
     */
    private fun showContinueButtonOnTimeout() {
        if (nativeDone) return
        nativeDone = true
        binding.btnContinue.visible()
    }

    /**
     * Appended to native ad ids, so 1 yields "N_Onboard1". It stays 1 until the coroutine in
     * loadAds assigns the remote value, so ids built before that use 1.
     */
    private var configNativeAds = 1

    override fun addEvent() {
        super.addEvent()
        // The button is only made visible in startAds, so this tap can only happen after ad
        // loading has begun.
        binding.btnContinue.setOnClickShrinkEffectListener {
            logFirebaseEvent("Splash_click_Continue")
            hudLoading?.show()
            // The click alone does not navigate; navigation waits for the view model to emit an
            // Error or Loaded state.
            viewModel.setStateClickContinue(true)
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Each emitted StateAds goes to onStateAdsChange.
        observeEvent(this, viewModel.stateClickAndLoadAds) {
            onStateAdsChange(it)
        }
    }

    override fun initData() {
        super.initData()
        // Runs resetData before the view is set up, clearing the stored home scroll state and
        // seeding the hotspot start time.
        resetData()
    }

    override fun initView() {
        super.initView()
        initHud()
        // Only when both language and onboarding are already done is the "second" view event
        // logged; every other mix of flags logs "Splash_view_first".
        if (!Hawk.get("IS_START_LANGUAGE", true)) {
            if (!Hawk.get("IS_START_ONBOARD", true)) {
                logFirebaseEvent("Splash_view_second")
            } else {
                logFirebaseEvent("Splash_view_first")
            }
        } else {
            logFirebaseEvent("Splash_view_first")
        }
        // Declared first and then reassigned so the lambda can call itself: if the title's
        // observer is no longer alive, it asks the view again for a new observer.
        var addOnGlobalAction: () -> Unit = {}
        addOnGlobalAction = {
            val viewTreeObserver = binding.txtSplashTitle.viewTreeObserver
            if (!viewTreeObserver.isAlive) {
                // Retry with a fresh observer from the view
                addOnGlobalAction()
            } else {
                // On each layout pass, positions the loading view above the title, then removes
                // itself.
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Bottom margin = (41dp in px × screen height / 800) + title bottom margin
                        // + title measured height. For example, if 41f.dp.toInt() gives 123, the
                        // screen is 1600 px, the title margin is 20 and the title height is 60:
                        // 123 × 1600 / 800 = 246 (integer division), and 246 + 20 + 60 = 326.
                        val params = binding.loading.layoutParams as ViewGroup.MarginLayoutParams
                        val screenHeight = resources.displayMetrics.heightPixels // Get screen height in pixels

                        // Calculate the initial bottom margin based on 41.dp
                        val baseBottomMargin = (41f.dp.toInt() * screenHeight) / 800

                        // Calculate the bottom margin for the loading view
                        val bottomMargin =
                            baseBottomMargin + ((binding.txtSplashTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + binding.txtSplashTitle.measuredHeight
                        Log.i("Splash", "Bottom Margin Loading View: $bottomMargin")

                        // Set the calculated bottom margin
                        params.setMargins(0, 0, 0, bottomMargin)

                        // Apply the updated layout parameters
                        binding.loading.layoutParams = params

                        // Ensure the listener is removed after it's executed to avoid memory leaks
                        var checkActive: () -> Unit = {}
                        // Same self-calling pattern: it re-reads the observer until it gets a live
                        // one, then unregisters this listener so the margin is applied once.
                        checkActive = {
                            val vto = binding.txtSplashTitle.viewTreeObserver
                            if (vto.isAlive) {
                                vto.removeOnGlobalLayoutListener(this)
                            } else {
                                checkActive()
                            }
                        }
                        checkActive()
                    }
                })
            }
        }
        addOnGlobalAction()
    }

    override fun loadAds() {
        super.loadAds()
        // Everything below runs inside the AdsUtils.observeLoadAds callback, so remote config and
        // ads wait for that signal.
        AdsUtils.observeLoadAds(this) {
            // RemoteConfig
            val remoteConfig = RemoteConfigManager()
            // After the fetch, any exception in the consent branch still leads to startAds, so
            // splash can always progress.
            remoteConfig.fetchRemoteConfig {
                try {
                    // The native-ad suffix is read in a separate coroutine; startAds below does
                    // not wait for it.
                    this.lifecycleScope.launch {
                        configNativeAds = RemoteConfigManager().getConfigNativeAds()
                        Log.i("Splash", "configNativeAds: $configNativeAds")
                    }
                    val cmp = RemoteConfigManager().getCMP()
                    // If CMP is disabled remotely, ads start at once. Otherwise consent is asked
                    // only while the SHOW_CMP flag is true, and that flag is cleared once consent
                    // finishes, so the form runs on one completed launch at most.
                    if (!cmp.status) {
                        startAds()
                    } else {
                        val showCmp = Hawk.get("SHOW_CMP", true)
                        if (showCmp) {
                            // Resets before requesting so the consent flow starts fresh each time
                            // it is shown.
                            consentManager.reset()
                            consentManager.request {
                                Hawk.put("SHOW_CMP", false)
                                startAds()
                            }
                        } else {
                            startAds()
                        }
                    }
                } catch (e: Exception) {
                    startAds()
                }
            }
        }
    }


    /* Hàm tải quảng cáo (Bắt đầu)*/
    internal fun getLoadInterTimeoutJob(): Job {
        // Sleeps for the remote splash timeout and then, unless a load outcome already won,
        // reports Error so the screen can move on without an interstitial.
        return lifecycleScope.launch {
            Log.i("SplashActivity", "Start timeout splash ads")
            val timeoutSplash = RemoteConfigManager().getTimeoutSplash()
            delay(timeoutSplash.toLong())
            if (interSplashDone) return@launch
            interSplashDone = true
            Log.i("SplashActivity", "Set state ads error in timeout")
            viewModel.setStateLoadInterAds(StateAds.Error)
        }
    }

    internal fun startAds() {
        // Runs on Main, so the Hawk reads, the native preloads and the interstitial callbacks all
        // stay on the UI thread.
        job = lifecycleScope.launch(Dispatchers.Main) {
            // First launch preloads the language natives and the onboarding native; after the
            // language step, only the onboarding native is preloaded, and only while onboarding is
            // pending.
            if (Hawk.get<Boolean>("IS_START_LANGUAGE", true)) {
                Log.i("AdsManager", "pre-load language native")
                loadNativeLanguage()
                Log.i("AdsManager", "post-load language native")
                AdsUtils.loadNativeAds(
                    this@SplashActivity,
                    "N_Onboard" + configNativeAds
                )
            } else {
                if (Hawk.get<Boolean>("IS_START_ONBOARD", true)) {
                    AdsUtils.loadNativeAds(
                        this@SplashActivity,
                        "N_Onboard" + configNativeAds
                    )
                }
            }
            // Loading is published before the load starts; onStateAdsChange ignores it, so a tap
            // in this window just keeps the HUD up.
            viewModel.setStateLoadInterAds(StateAds.Loading)
            // Started before loadInterAds so the timeout covers the whole "I_Splash_High" attempt.
            jobLoadInter = getLoadInterTimeoutJob()
            // On success the timeout job keeps running but returns early, because interSplashDone
            // is already true. A load that ends after the timeout has reported is dropped.
            loadInterAds(this@SplashActivity, "I_Splash_High", onAdLoaded = {
                if (interSplashDone) return@loadInterAds
                viewModel.setStateLoadInterAds(StateAds.Loaded)
                interSplashDone = true
            }, {
                // Failure of "I_Splash_High": the old timer is cancelled and a new one started,
                // and then "I_Splash_All" is tried as a fallback.
                if (interSplashDone) return@loadInterAds
                viewModel.setStateLoadInterAds(StateAds.Loading)
                jobLoadInter?.cancel()
                jobLoadInter = null

                jobLoadInter = getLoadInterTimeoutJob()

                loadInterAds(this@SplashActivity, "I_Splash_All", onAdLoaded = {
                    if (interSplashDone) return@loadInterAds
                    viewModel.setStateLoadInterAds(StateAds.Loaded)
                    jobLoadInter?.cancel()
                    jobLoadInter = null
                    interSplashDone = true
                }, {
                    // Both ids failed, so Error is published and the splash goes to the next
                    // screen without an interstitial.
                    if (interSplashDone) return@loadInterAds
                    viewModel.setStateLoadInterAds(StateAds.Error)
                    jobLoadInter?.cancel()
                    jobLoadInter = null
                    interSplashDone = true
                })
            })
        }

        // Reset before arming the timer so this run of startAds can reveal the button again.
        nativeDone = false
        // Shows Continue after the remote native-splash timeout, even if the native ad never calls
        // back.
        handler.postDelayed({
            showContinueButtonOnTimeout()
        }, RemoteConfigManager().getTimeoutNativeSplash())

        // Shared by both native callbacks: the first one to run reveals Continue and clears the
        // pending timeout. It skips the view when the activity is finishing or destroyed.
        val nativeCallback = {
            if (!nativeDone) {
                nativeDone = true
                // Hủy mọi callback delay show
                handler.removeCallbacksAndMessages(null)
                // Kiểm tra activity còn sống không
                if (!isDestroyed && !isFinishing) {
                    binding.btnContinue.visible()
                }
            }
        }

        // Both callbacks run nativeCallback, so a native ad that loads and one that fails both
        // reveal Continue.
        native = showNativeAds(this, "N_Splash", binding.nativeAds, {
            nativeCallback.invoke()
        }, {
            nativeCallback.invoke()
        })
    }

    /* Hàm tải quảng cáo (Kết thúc)*/

    private fun loadNativeLanguage() {
        Log.i("AdsManager", "pre-load language native high")
        // The ids carry the same configNativeAds suffix as the onboarding native.
        val idAdsLanguageHigh = "N_Language_high" + configNativeAds
        val idAdsLanguageAll = "N_Language_all" + configNativeAds
        // Slot 1 holds the "high" language native. If it fails, the "all" fallback goes into slot
        // 2 and slot 1 is destroyed and nulled, so at most one slot keeps an ad once the chain
        // settles.
        OnboardActivity.listNativeLanguage[1] =
            AdsUtils.loadNativeAds(
                this,
                null,
                idAdsLanguageHigh,
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        Log.i("AdsManager", "$idAdsLanguageHigh onLoadSuccess: ")
                        Log.i("AdsManager", "post-load language native high success")
                    }


                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        Log.i("AdsManager", "$idAdsLanguageHigh onLoadFailed: $message")
                        OnboardActivity.listNativeLanguage[1]?.destroyAds()
                        Log.i("AdsManager", "pre-load language native all")
                        OnboardActivity.listNativeLanguage[2] =
                            AdsUtils.loadNativeAds(
                                this@SplashActivity,
                                null,
                                idAdsLanguageAll,
                                object : LoadAdsCallback() {
                                    override fun onLoadSuccess() {
                                        super.onLoadSuccess()
                                        Log.i("AdsManager", "post-load language native all success")
                                        Log.i("AdsManager", "$idAdsLanguageAll onLoadSuccess: ")
                                    }

                                    override fun onLoadFailed(message: String?) {
                                        super.onLoadFailed(message)
                                        Log.i("AdsManager", "$idAdsLanguageAll onLoadFailed: $message")
                                        Log.i(
                                            "AdsManager", "post-load language native all failed"
                                        )
                                        // The fallback failed too: slot 2 is destroyed and nulled,
                                        // and the language screen finds neither slot filled.
                                        OnboardActivity.listNativeLanguage[2]?.destroyAds()
                                        OnboardActivity.listNativeLanguage[2] = null
                                    }
                                })
                        // Runs after the fallback load has been started, clearing the failed high
                        // slot.
                        OnboardActivity.listNativeLanguage[1] = null
                    }

                }
            )
    }

    /**
     * The stored hotspot start time is set only if none exists, so a hotspot already running keeps
     * its first recorded start across launches.
     */
    private fun resetData() {
        Hawk.delete("KEY_STATE_SCROLL_VIEW_HOME")
        val isHotspotActive = HotspotUtils.isHotspotActive(this)
        if (isHotspotActive && Hawk.get<Long>("HOTSPOT_TIME_STARTED") == null) {
            Hawk.put("HOTSPOT_TIME_STARTED", getCurrentMillis())
        }
    }

    /**
     * Non-cancellable, so the user cannot close the loading overlay while waiting for an ad
     * outcome.
     */
    private fun initHud() {
        hudLoading =
            KProgressHUD.create(this).setCancellable(false).setLabel("Loading").setDimAmount(0.5f)
                .setAnimationSpeed(2)
    }

    /**
     * Order: the language screen if language is pending, else onboarding if pending, else the
     * purchase flow or the main screen. Only the last branch calls finish() on the splash.
     */
    internal fun nextScreen() {
        if (Hawk.get("IS_START_LANGUAGE", true)) {
            val intent = Intent(this@SplashActivity, LanguageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            intent.putExtra("FROM_SPLASH", true)
            startActivity(intent)
        } else {
            if (Hawk.get<Boolean>("IS_START_ONBOARD", true)) {
                startActivity(Intent(this@SplashActivity, OnboardActivity::class.java))
            } else {
                // PurchaseUtils picks one of the two actions. The second opens the IAP screen and
                // falls back to MainActivity when there is no internet or no price is available.
                PurchaseUtils.setActionPurchase(
                    {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    }, {
                        BaseIAPActivity.start(
                            this@SplashActivity,
                            bundle = bundleOf("from_splash" to true),
                            handleNoInternetEvent = {
                                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                            },
                            handleNoPriceAvailableEvent = {
                                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                            },
                        )
                    })
                finish()
            }
        }
    }

    /**
     * Error goes straight to the next screen. Loaded shows "I_Splash_High", falls back to
     * "I_Splash_All" if it cannot be shown, and moves on after dismissal or a second failure.
     * Loading and any other state do nothing.
     */
    private fun onStateAdsChange(stateAds: StateAds) {
        when (stateAds) {
            StateAds.Error -> {
                hudLoading?.dismiss()
                nextScreen()
            }
            StateAds.Loaded -> {
                hudLoading?.dismiss()
                // Both show attempts record "I_Allapp" as the last shown interstitial when split
                // ads start.
                showInterAds(this,
                    "I_Splash_High",
                    onAdDismissed = {
                        nextScreen()
                    }, onAdFailedToShow = {
                        showInterAds(this, "I_Splash_All", onAdDismissed = {
                            nextScreen()
                        }, onAdFailedToShow = {
                            nextScreen()
                        }, onStartSplitAds = {
                            AdsHelper.setLastShowedInterAds("I_Allapp")
                        })
                    }, onStartSplitAds = {
                        AdsHelper.setLastShowedInterAds("I_Allapp")
                    })
            }
            else -> {

            }
        }
    }


    /**
     * Left empty, so back presses on the splash are ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        // Callbacks are removed before the job is cancelled, so no delayed Continue reveal touches
        // the binding after destroy.
        handler.removeCallbacksAndMessages(null) // hủy tất cả callback pending để tránh leak
        job?.cancel(CancellationException("SplashActivity onDestroy"))
        super.onDestroy()
    }

    /**
     * Returns true only once IS_START_LANGUAGE has been stored as false.
     */
    override fun wannaLoadLanguage() = !Hawk.get("IS_START_LANGUAGE", true)

}
