/*
 * Checks, under Robolectric, whether UpdateUtils.show puts up an update dialog for the installed
 * version code 132, depending on the update_version_code value set on the shared
 * FirebaseRemoteConfig instance. prompt sets that value, calls show and returns the latest
 * AlertDialog Robolectric recorded, or null when none was shown. tearDown sets the value back to
 * null so it does not carry into the next test.
 */
package com.brinedor.update

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateUtilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setValue("update_version_code", null)
    }

    private fun prompt(remoteVersionCode: String?, force: Boolean = false): AlertDialog? {
        FirebaseRemoteConfig.getInstance().setValue("update_version_code", remoteVersionCode)
        UpdateUtils.show(activity, 132, android.R.drawable.sym_def_app_icon, "Wi-Fi Hotspot", force, null)
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun promptsOnlyWhenRemoteConfigNamesANewerVersion() {
        // getLatestAlertDialog stays null until some dialog has been shown, so these two asserts
        // prove there is no prompt for an absent value or for one equal to 132.
        assertNull(prompt(null))
        assertNull(prompt("132"))
        val dialog = prompt("133")!!
        assertTrue(dialog.isShowing)
        assertTrue(shadowOf(dialog).isCancelable)
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // AlertDialog delivers button clicks through a message on the main looper, so the looper
        // is idled before the started store intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aForcedPromptHasNoLaterAndCannotBeCancelled() {
        val dialog = prompt("140", force = true)!!
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
    }
}
