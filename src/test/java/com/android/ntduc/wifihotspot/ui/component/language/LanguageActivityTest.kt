/*
 * Drives the language picker through its two entry paths and checks where each leads and what it
 * stores in Hawk. When the picker is opened directly with a language already saved, Done is
 * enabled from the start. The choice then leads back to MainActivity with SCREEN_NAME 3 and the
 * task cleared. When the picker is reached through the splash on a first run, Done waits for a
 * choice. Pressing it stores the choice, applies it to the resources and hands over to onboarding.
 */
package com.android.ntduc.wifihotspot.ui.component.language

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.onboard.OnboardActivity
import com.android.ntduc.wifihotspot.ui.component.splash.SplashActivity
import java.time.Duration
import com.orhanobut.hawk.Hawk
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
class LanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Hawk.init(app).build()
        // Hawk must be initialised before deleteAll. Clearing it keeps a saved language or
        // first-run flag from an earlier test out of this one.
        Hawk.deleteAll()
    }

    private fun open(intent: Intent): LanguageActivity {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        // Idling after setup lets the list adapter bind its rows, so the view holders can be found
        // by position.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun choose(activity: LanguageActivity, position: Int) {
        // Both tests choose position 2 and then expect "es" to be stored, so the row order of the
        // list is part of what they check.
        activity.findViewById<RecyclerView>(R.id.rcv).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fromSettingsTheChoiceReturnsToTheSettingsTab() {
        // A saved language makes this the path from settings, where Done is usable at once.
        Hawk.put("Locale.Helper.Selected.Language", "en")
        val activity = open(Intent(app, LanguageActivity::class.java))
        val done = activity.findViewById<ImageView>(R.id.imgDone)
        assertTrue(done.isEnabled)

        choose(activity, 2)
        done.performClick()

        assertEquals("es", Hawk.get<String>("Locale.Helper.Selected.Language"))
        // The default true passes when the key is missing or true. On this path the first-run flag
        // is not switched off, whereas the launcher path below expects false.
        assertTrue(Hawk.get("IS_START_LANGUAGE", true))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("SCREEN_NAME", 0))
        // Masking keeps only these two bits, so any other flags on the intent do not affect the
        // comparison.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            next.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstRunFromTheLauncherTheChoiceIsStoredAppliedAndOnboardingFollows() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Forty seconds of virtual time lets the splash's timed work run out before Continue is
        // clicked. The second idle lets the click's navigation complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        splash.findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        // The intent the splash started is used to build the picker, so the picker gets the same
        // extras as on a real first run.
        val activity = open(shadowOf(splash).nextStartedActivity)
        val done = activity.findViewById<ImageView>(R.id.imgDone)
        // No language is saved yet, so Done starts disabled and only a choice enables it.
        assertFalse(done.isEnabled)

        choose(activity, 2)
        assertTrue(done.isEnabled)
        done.performClick()

        assertEquals("es", Hawk.get<String>("Locale.Helper.Selected.Language"))
        // Checks that the locale was applied to this activity's configuration, not just stored.
        assertEquals("es", activity.resources.configuration.locales[0].language)
        assertFalse(Hawk.get("IS_START_LANGUAGE", true))
        assertEquals(OnboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
