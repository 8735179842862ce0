/*
 * Walks OnboardActivity's three-page ViewPager2 and checks where its last button leads, with Hawk
 * storage emptied before each test. The Next label becomes Start on the last page. Pressing Start
 * writes IS_START_ONBOARD false, finishes the activity, and starts PermissionActivity, or
 * MainActivity when IS_START_PERMISSION is already false. The remote config flag
 * on_off_auto_slide_ob, with the interval stored under config_time_auto_scroll_ob, makes the pages
 * advance on their own; tearDown clears the flag again.
 */
package com.android.ntduc.wifihotspot.ui.component.onboard

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.permission.PermissionActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardActivityTest {

    @Before
    fun setUp() {
        // Hawk must be initialised before the activity reads it; deleteAll leaves no stored flag
        // from an earlier test.
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        Hawk.deleteAll()
    }

    @After
    fun tearDown() {
        // Setting null removes the override, so auto slide is off again for later tests.
        FirebaseRemoteConfig.getInstance().setValue("on_off_auto_slide_ob", null)
    }

    private fun open(): OnboardActivity {
        val activity = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun goThroughThePages(activity: OnboardActivity) {
        val vp = activity.findViewById<ViewPager2>(R.id.vp)
        val next = activity.findViewById<TextView>(R.id.next)
        assertEquals(3, vp.adapter!!.itemCount)
        assertEquals(0, vp.currentItem)
        assertEquals("Next", next.text.toString())
        next.performClick()
        assertEquals(1, vp.currentItem)
        next.performClick()
        assertEquals(2, vp.currentItem)
        assertEquals("Start", next.text.toString())
        // Peeking does not consume the intent; until the last page is confirmed, nothing may have
        // been started.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        next.performClick()
        // The default true comes back only if the flag was never written, so false proves the
        // Start click stored it.
        assertFalse(Hawk.get("IS_START_ONBOARD", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun threePagesThenThePermissionScreen() {
        val activity = open()
        goThroughThePages(activity)
        assertEquals(PermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun oncePermissionsWerePassedThePagesLeadToTheMainScreen() {
        Hawk.put("IS_START_PERMISSION", false)
        val activity = open()
        goThroughThePages(activity)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withAutoSlideOnThePagesMoveOnByThemselvesUpToTheLast() {
        FirebaseRemoteConfig.getInstance().setValue("on_off_auto_slide_ob", "true")
        Hawk.put("config_time_auto_scroll_ob", 3000L)
        val activity = open()
        val vp = activity.findViewById<ViewPager2>(R.id.vp)
        val looper = shadowOf(Looper.getMainLooper())
        // With a 3000 ms interval, 2900 ms is just short of the first step, so page 0 still shows;
        // 200 ms more, 3100 ms in total, crosses it.
        looper.idleFor(Duration.ofMillis(2900))
        assertEquals(0, vp.currentItem)
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(1, vp.currentItem)
        looper.idleFor(Duration.ofMillis(3000))
        assertEquals(2, vp.currentItem)
        // Another ten seconds would cover three more steps, yet the pager stays on the last page
        // and auto slide never starts the next screen.
        looper.idleFor(Duration.ofMillis(10000))
        assertEquals(2, vp.currentItem)
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun withAutoSlideOffThePagesWait() {
        // The interval is stored but the remote flag is never set, so the pager does not move in
        // ten seconds.
        Hawk.put("config_time_auto_scroll_ob", 3000L)
        val activity = open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000))
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.vp).currentItem)
    }
}
