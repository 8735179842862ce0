/*
 * Drives the ad library the way the app calls it, inside a plain AppCompatActivity, and checks
 * views, callbacks and logged analytics events. The two application classes differ only in whether
 * an ads config is put into remote config before ProxApplication's start-up runs. Both clear the
 * logged events, so each test sees only its own. start builds the host activity with two
 * containers and waits until the library reports it has looked for its config, which every later
 * load or show depends on. waitUntil polls while it can move the main looper's clock forward,
 * which timed steps such as the interstitial's loading delay need.
 */
package com.brinedor.ads

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.constant.key.KEY_CONFIG_ADS
import com.android.ntduc.wifihotspot.utils.ads.loadInterAds
import com.android.ntduc.wifihotspot.utils.ads.showInterAds
import com.android.ntduc.wifihotspot.utils.ads.showNativeAds
import com.brinedor.ads.application.ProxApplication
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The ad library as the app calls it, on a plain activity of the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AdsUtilsTest.ConfiguredApp::class)
class AdsUtilsTest {

    /** The app's start-up, with an ads config served by remote config. */
    class ConfiguredApp : ProxApplication() {
        override fun onCreate() {
            Firebase.analytics.clearLoggedEvents()
            // The config is set before super.onCreate, so it is there when the library reads it
            // during start-up.
            FirebaseRemoteConfig.getInstance().setValue(KEY_CONFIG_ADS, CONFIG)
            super.onCreate()
        }
    }

    /** The app's start-up with no ads config anywhere. */
    class NoConfigApp : ProxApplication() {
        override fun onCreate() {
            Firebase.analytics.clearLoggedEvents()
            // The null value leaves the library no remote config under KEY_CONFIG_ADS.
            FirebaseRemoteConfig.getInstance().setValue(KEY_CONFIG_ADS, null)
            super.onCreate()
        }
    }

    private lateinit var controller: ActivityController<AppCompatActivity>
    /**
     * The container is lazy because controller only exists once start has built the activity.
     */
    private val bannerBox by lazy { FrameLayout(controller.get()) }
    private val nativeBox by lazy { FrameLayout(controller.get()) }

    /** Starts the host activity and waits until the library has looked for its config. */
    private fun start(step: Duration = Duration.ZERO): AppCompatActivity {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity, so the AppCompat widgets find their
        // theme attributes.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(bannerBox)
            addView(nativeBox)
        })
        var ready = false
        // The callback flips ready once the library has its config or has gone on without it.
        AdsUtils.observeLoadAds(activity) { ready = true }
        waitUntil(step) { ready }
        return activity
    }

    /** Runs the main looper (and, with step, its clock) until done, while the IO work goes on. */
    private fun waitUntil(step: Duration = Duration.ZERO, done: () -> Boolean) {
        repeat(500) {
            // done is checked before any idling, so a condition that is already true returns
            // without running the looper.
            if (done()) return
            // With step zero only tasks already due run; a positive step also moves the clock
            // forward by that much.
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(10)
        }
        // After 500 rounds, this final check fails the test with "timed out".
        assertTrue("timed out", done())
    }

    private fun events() = Firebase.analytics.getLoggedEvents().map { it.name }

    @Test
    fun bannerAndNativeLoadAndShowInTheirContainers() {
        val activity = start()
        var banner: BannerAds<*>? = null
        // The callback reads banner only when it runs, after loadBannerAds has returned and set
        // the variable, and then shows the ad in bannerBox.
        banner = AdsUtils.loadBannerAds(activity, bannerBox, "B_Home", object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                banner?.showAds(bannerBox)
            }
        }, R.color.white, R.color.highlight_loading_ads_banner)
        showNativeAds(activity, "N_Permission", nativeBox, {}, {})

        // Both loads finish in the background, so the test waits until each container holds the
        // library's view type.
        waitUntil { bannerBox.getChildAt(0) is AdView && nativeBox.getChildAt(0) is NativeAdView }
        assertEquals(1, bannerBox.childCount)
        assertEquals(View.VISIBLE, bannerBox.getChildAt(0).visibility)
        val native = nativeBox.getChildAt(0) as NativeAdView
        assertEquals(1, nativeBox.childCount)
        // The headline is found by the library's own id and is also the view registered as
        // headlineView.
        assertEquals("Ad", native.findViewById<TextView>(com.brinedor.proxads.R.id.ad_headline).text.toString())
        assertEquals(native.findViewById<View>(com.brinedor.proxads.R.id.ad_headline), native.headlineView)
        // the stand-in's ad has no body: its view keeps its place, empty
        assertEquals(View.INVISIBLE, native.bodyView!!.visibility)
        assertEquals(native.findViewById<View>(com.brinedor.proxads.R.id.ad_advertiser), native.advertiserView)
    }

    @Test
    fun interstitialShowsAndReportsClosed() {
        val activity = start()
        var loaded = false
        // The failure callback does nothing here; the test only waits for the success one.
        loadInterAds(activity, "I_Allapp", { loaded = true }, {})
        waitUntil { loaded }

        val seen = mutableListOf<String>()
        showInterAds(activity, "I_Allapp", onAdDismissed = { seen += "closed" }, onAdFailedToShow = { seen += "failed" },
            onStartSplitAds = { seen += "shown" })
        // the "Loading ads" spinner stays 700 ms before the ad shows
        waitUntil(Duration.ofMillis(100)) { "closed" in seen }
        // Order matters: the start callback must come before the dismissal.
        assertEquals(listOf("shown", "closed"), seen)
    }

    /** What ProcessLifecycleOwner reports when the app's activities stop and start again. */
    private fun returnToForeground() {
        // The process lifecycle is moved by hand alongside the activity: CREATED while it is
        // stopped, RESUMED once it is back.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        controller.pause().stop()
        process.currentState = Lifecycle.State.CREATED
        controller.start().resume()
        process.currentState = Lifecycle.State.RESUMED
    }

    @Test
    fun appOpenAdShowsOnReturnToForeground() {
        start()
        // the app-open ad loads as soon as the library has its id from the config
        waitUntil { "AM_AppOpen_LoadDone" in events() }
        // Events are cleared after the first load, so the Displayed event awaited below can only
        // come from the return.
        Firebase.analytics.clearLoggedEvents()

        returnToForeground()
        waitUntil { "AM_AppOpen_Displayed" in events() }
    }

    @Test
    fun anAppOpenAdTurnedOffByTheConfigLoadsAgainOnceTurnedOn() {
        start()
        waitUntil { "AM_AppOpen_LoadDone" in events() }
        val config = AdsManager.adsStore!!
        // the ad shows, and the reload after it finds app-open ads turned off
        AdsManager.adsStore = config.copy(appOpen = config.appOpen!!.copy(status = false))
        returnToForeground()
        waitUntil { "AM_AppOpen_Displayed" in events() }
        // Idling runs the reload queued after the ad, which then finds app-open ads off.
        shadowOf(Looper.getMainLooper()).idle()
        Firebase.analytics.clearLoggedEvents()

        // The original config is put back, so the next return is expected to load the ad again.
        AdsManager.adsStore = config
        returnToForeground()
        waitUntil { "AM_AppOpen_LoadDone" in events() }
    }

    @Test
    fun aSplashAdThatFailsAfterItsTimeoutIsLoadedAgainByTheNextSplash() {
        val activity = start()
        val manager = AdmobManager.getInstance()
        // no ad unit, so the load fails; with no wait, the timeout has reported first
        manager.showSplashAds(activity, "inter", "", 0, ShowAdsCallback())
        shadowOf(Looper.getMainLooper()).idle()
        // The second call has a 1000 ms timeout. Two CallLoad events show it started a fresh load
        // instead of reusing the failed one.
        manager.showSplashAds(activity, "inter", "", 1000, ShowAdsCallback())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, events().count { it == "AM_I_Splash_CallLoad" })
    }

    @Test
    @Config(application = NoConfigApp::class)
    fun withNoConfigNothingLoadsAndTheCallbacksSayWhy() {
        // the library waits for a config from remote config or the local files, then goes on without
        val activity = start(Duration.ofMillis(100))
        val why = mutableListOf<String?>()
        val banner = AdsUtils.loadBannerAds(activity, bannerBox, "B_Home", object : LoadAdsCallback() {
            override fun onLoadFailed(message: String?) {
                why += message
            }
        }, R.color.white, R.color.highlight_loading_ads_banner)
        val native = AdsUtils.loadNativeAds(activity, nativeBox, "N_Permission", object : LoadAdsCallback() {
            override fun onLoadFailed(message: String?) {
                why += message
            }
        })
        var interFailed = false
        loadInterAds(activity, "I_Allapp", {}, { interFailed = true })
        showInterAds(activity, "I_Allapp", {}, onAdFailedToShow = { why += "not shown" }, {})

        // With no config, both loaders return null at once and report why through onLoadFailed.
        assertNull(banner)
        assertNull(native)
        assertTrue(interFailed)
        // The order follows the calls: banner, native, then the interstitial show.
        assertEquals(listOf("no ads config", "no ads config", "not shown"), why)
        shadowOf(Looper.getMainLooper()).idle()
        // Idling first makes sure no queued work adds a view later.
        assertEquals(0, bannerBox.childCount + nativeBox.childCount)
        assertTrue("DEV_read_remote_ads_error" in events())
    }

    companion object {
        /**
         * Each placement is keyed by id_show_ads, the names the tests pass; id_ads is the unit id
         * the library loads for it.
         */
        val CONFIG = """
            {"status": true, "type": "admob",
             "app_open": {"status": true, "id_ads": "test-app-open"},
             "banners": {"values": [{"id_show_ads": "B_Home", "id_ads": "test-banner"}]},
             "natives": {"values": [{"id_show_ads": "N_Permission", "id_ads": "test-native", "style": 41}]},
             "interstitials": {"values": [{"id_show_ads": "I_Allapp", "id_ads": "test-interstitial"}]}}
        """.trimIndent()
    }
}
