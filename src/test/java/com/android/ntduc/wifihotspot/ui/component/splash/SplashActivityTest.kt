/*
 * Covers SplashActivity as the launcher entry and how it hands over after ads. The ads
 * configuration comes from remote config under KEY_CONFIG_ADS; serveAdsConfig sets it and the
 * After method clears it. Tests advance the main looper forty seconds of virtual time at a stretch
 * so that any ad wait runs out, then press Continue and check that LanguageActivity is started on
 * a first run. Ad progress is read from the analytics events the ad library logs.
 */
package com.android.ntduc.wifihotspot.ui.component.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.constant.key.KEY_CONFIG_ADS
import com.android.ntduc.wifihotspot.testing.serveAdsConfig
import com.android.ntduc.wifihotspot.ui.component.language.LanguageActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @After
    fun clearAdsConfig() = FirebaseRemoteConfig.getInstance().setValue(KEY_CONFIG_ADS, null)

    @Test
    fun launcherShowsSplashWhoseContinueOpensLanguageOnFirstRun() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The launcher query must resolve to exactly one activity in this package, and that
        // activity must be the splash; single throws otherwise.
        assertEquals(SplashActivity::class.java.name, app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name)

        val activity = Robolectric.buildActivity(SplashActivity::class.java, main).setup().get()
        // No ads config: the ad library gives up after its wait and the splash offers Continue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        val continueButton = activity.findViewById<View>(R.id.btnContinue)
        assertEquals(View.VISIBLE, continueButton.visibility)

        continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertEquals(LanguageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anInterstitialLoadedAfterTheTimeoutIsNotShown() {
        // The splash gives its interstitial no time: the timeout reports before the load ends.
        serveAdsConfig(
            """{"status": true, "type": "admob", "splash": {"timeout": 0},
               "interstitials": {"values": [{"id_show_ads": "I_Splash_High", "id_ads": "test-interstitial"}]}}"""
        )
        // Events from earlier tests are dropped so only this launch's events are checked.
        Firebase.analytics.clearLoggedEvents()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        // The load-done event shows the ad did become ready, so its not being shown afterwards
        // comes from the zero timeout, not from a failed load.
        assertTrue("the interstitial did load", Firebase.analytics.getLoggedEvents().any { it.name == "AM_I_Splash_High_LoadDone" })

        activity.findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        // No event ending in _CallShow means no ad show was attempted.
        assertFalse(Firebase.analytics.getLoggedEvents().any { it.name.endsWith("_CallShow") })
        assertEquals(LanguageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The previous call consumed the LanguageActivity intent; null here shows it was the only
        // activity started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
