/*
 * Checks PermissionActivity's two permission cards. Each Allow card opens its explanation dialog,
 * and the dialog's grant button sends the user on to the system. Once the permission holds, the
 * card reads Allowed and is disabled. That state is refreshed when the activity resumes, which is
 * why each test keeps the ActivityController and replays pause and resume after changing the
 * grant. Next stores IS_START_PERMISSION false in Hawk, starts MainActivity and finishes.
 */
package com.android.ntduc.wifihotspot.ui.component.permission

import android.Manifest
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.widget.TextView
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.ui.component.dialog.DataUsagePermissionDialog
import com.android.ntduc.wifihotspot.ui.component.dialog.LocationPermissionDialog
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.google.android.material.card.MaterialCardView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertArrayEquals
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
class PermissionActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Hawk is emptied so IS_START_PERMISSION starts unset, letting its default true be told
        // apart from a written false.
        Hawk.init(app).build()
        Hawk.deleteAll()
    }

    @Test
    fun allowLocationAsksTheSystemAndShowsAllowedOnceGrantedThenNextOpensMain() {
        // The controller is kept so the test can later replay pause and resume on the same
        // instance.
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        val allow = activity.findViewById<MaterialCardView>(R.id.allow_location)
        val txtAllow = activity.findViewById<TextView>(R.id.txt_allow_location)
        assertEquals(activity.getString(R.string.allow), txtAllow.text.toString())
        assertTrue(allow.isEnabled)

        allow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is committed through the fragment manager asynchronously; the idle above is
        // what lets findFragmentByTag see it.
        val dialog = activity.supportFragmentManager.findFragmentByTag("LocationPermissionDialog") as LocationPermissionDialog
        dialog.requireView().findViewById<android.view.View>(R.id.grant).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Both location permissions are requested in one call, fine before coarse, and the shadow
        // records that request rather than showing a prompt.
        assertArrayEquals(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions
        )

        // Granting on the application shadow changes what permission checks return; the card only
        // notices once onResume runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        controller.pause().resume()
        assertEquals(activity.getString(R.string.allowed), txtAllow.text.toString())
        assertFalse(allow.isEnabled)

        activity.findViewById<android.view.View>(R.id.next).performClick()
        // Hawk's default true comes back only if nothing was stored, so false shows Next saved the
        // flag.
        assertFalse(Hawk.get("IS_START_PERMISSION", true))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dataUsageCardAsksForUsageAccessAndShowsAllowedOnceGranted() {
        // as a device reports usage access not yet given (the host's default is allowed)
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        val allow = activity.findViewById<MaterialCardView>(R.id.allow_data_usage)
        val txtAllow = activity.findViewById<TextView>(R.id.txt_allow_data_usage)
        assertEquals(activity.getString(R.string.allow), txtAllow.text.toString())

        allow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DataUsagePermissionDialog") as DataUsagePermissionDialog
        dialog.requireView().findViewById<android.view.View>(R.id.grant).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Usage access is not a runtime permission, so the grant button opens the system usage
        // access settings screen, started for a result.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)

        // Switching the app-op to allowed plays the user turning access on in settings; the resume
        // then re-reads it.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        controller.pause().resume()
        assertEquals(activity.getString(R.string.allowed), txtAllow.text.toString())
        assertFalse(allow.isEnabled)
    }
}
