package com.android.ntduc.wifihotspot.ui.component.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.ui.component.language.LanguageActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun launcherShowsSplashWhoseContinueOpensLanguageOnFirstRun() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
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
}
