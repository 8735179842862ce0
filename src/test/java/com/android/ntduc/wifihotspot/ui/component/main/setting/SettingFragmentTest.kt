/*
 * Drives MainActivity's settings tab under Robolectric and checks what each row's click starts.
 * setUp builds the activity, switches the bottom bar to the settings destination, drains the main
 * looper so navigation completes, and keeps the SettingFragment's root view. click presses a row,
 * drains the looper again and pops the next started activity intent from the activity's shadow.
 * The rate test instead reads the dialog the row shows, then the market intent that one of its
 * stars starts.
 */
package com.android.ntduc.wifihotspot.ui.component.main.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.ui.component.language.LanguageActivity
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.rate.RateDialog
import com.brinedor.proxads.R as ProxR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Through the app: the settings tab of MainActivity, each row doing its action.
 */
@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    private lateinit var activity: MainActivity
    private lateinit var view: View

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom bar item is how the tab is reached; the fragment switch is posted,
        // so the looper must be idled before the host is queried.
        activity.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.settingFragment
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The navigation host's primary navigation fragment is the current destination; the cast
        // fails at once if the settings tab did not open.
        view = (host.childFragmentManager.primaryNavigationFragment as SettingFragment).requireView()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null when the click started nothing; nextStartedActivity removes the intent it
     * returns, so each call sees only intents started since the previous one.
     */
    private fun click(id: Int): Intent? {
        view.findViewById<View>(id).performClick()
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun languageOpensTheLanguagePicker() {
        assertEquals(LanguageActivity::class.java.name, click(R.id.language)!!.component!!.className)
    }

    @Test
    fun shareSendsTheStoreLinkThroughTheChooser() {
        val chooser = click(R.id.share)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; this typed getter is deprecated
        // on newer API levels, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(
            "https://play.google.com/store/apps/details?id=${activity.packageName}",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun privacyPolicyOpensThePolicyPage() {
        val intent = click(R.id.privacy_policy)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(activity.getString(R.string.privacy_policy_url), intent.dataString)
    }

    @Test
    fun feedbackWritesAnEmail() {
        val intent = click(R.id.feedback)!!
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:", intent.dataString)
        assertEquals(listOf(activity.getString(R.string.feedback_email)), intent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun rateAppShowsTheRateDialogWhoseStarsRate() {
        view.findViewById<View>(R.id.rate_app).performClick()
        idle()
        // RateDialog.show removes the instance before adding it, which clears its tag: found by class.
        val rate = activity.supportFragmentManager.fragments.filterIsInstance<RateDialog>().single().requireView()
        val stars = listOf(ProxR.id.btn_rate1, ProxR.id.btn_rate2, ProxR.id.btn_rate3, ProxR.id.btn_rate4, ProxR.id.btn_rate5)
            .map { rate.findViewById<View>(it) }
        // Index 3 is the fourth of five stars, so the first four should be activated and the fifth
        // stay off, as asserted below.
        stars[3].performClick()
        idle()
        assertEquals(listOf(true, true, true, true, false), stars.map { it.isActivated })
        // Pressing that star leads on to the store page, opened through the market scheme with
        // this package's id.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }
}
