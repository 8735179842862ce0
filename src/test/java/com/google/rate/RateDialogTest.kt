/*
 * Drives the rating dialog that RateUtils.show adds to a FragmentActivity under Robolectric, and
 * checks what the listener, the shared preferences and started activities see. setUp builds and
 * resumes the activity and installs a ProxRateConfig whose listener appends "submit <stars>
 * <comment>" or "done" to events. It then shows the dialog and idles the main looper so the
 * fragment's view exists before findView reads it. Each click idles the looper again before
 * asserting, and isRated reads the isRated flag from the "prox" preferences file.
 */
package com.google.rate

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brinedor.proxads.R
import com.brinedor.rate.RateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateDialogTest {
    /**
     * Listener calls in the order they happened; tests compare the whole list, so an extra or
     * missing call fails them.
     */
    private val events = mutableListOf<String>()
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity
    private lateinit var view: View

    @Before
    fun setUp() {
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
        val config = ProxRateConfig()
        config.setListener(object : RatingDialogListener() {
            override fun onSubmitButtonClicked(rate: Int, comment: String) {
                events += "submit $rate $comment"
            }

            override fun onDone() {
                events += "done"
            }
        })
        RateUtils.init()
        RateUtils.setConfig(config)
        RateUtils.show(activity.supportFragmentManager)
        idle()
        findView()
    }

    /** RateDialog.show removes the instance before adding it, which clears its tag: found by class. */
    private fun findView() {
        view = activity.supportFragmentManager.fragments.filterIsInstance<RateDialog>().single().requireView()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        // requireViewById throws when the id is absent, so a missing control fails the test rather
        // than clicking nothing.
        view.requireViewById<View>(id).performClick()
        idle()
    }

    private fun isRated() = activity.getSharedPreferences("prox", Context.MODE_PRIVATE).getBoolean("isRated", false)

    @Test
    fun lowStarsAskForACommentAndSubmitReportsStarsAndComment() {
        click(R.id.btn_rate2)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.comment).visibility)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.submit).visibility)
        assertEquals("Not good", view.requireViewById<TextView>(R.id.star_des).text.toString())
        view.requireViewById<EditText>(R.id.comment).setText("too slow")
        click(R.id.submit)
        assertEquals(listOf("submit 2 too slow"), events)
        assertTrue(isRated())
        // Submitting leaves a follow-up AlertDialog as the latest one; its neutral button is what
        // leads to the listener's onDone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals(listOf("submit 2 too slow", "done"), events)
    }

    @Test
    fun theDialogRecreatedWithItsActivityStillReportsToTheListener() {
        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog as a new fragment with a new view. The view is therefore looked up again, and its
        // submit must still reach the listener set in setUp.
        activity = controller.recreate().get()
        idle()
        findView()
        click(R.id.btn_rate1)
        view.requireViewById<EditText>(R.id.comment).setText("crashes")
        click(R.id.submit)
        assertEquals(listOf("submit 1 crashes"), events)
    }

    @Test
    fun highStarsMarkRatedAndOpenTheStore() {
        click(R.id.btn_rate4)
        assertTrue(isRated())
        assertEquals(View.GONE, view.requireViewById<View>(R.id.comment).visibility)
        // Four stars skip the comment and start the store page for this package's id.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun submitWithoutAStarWarns() {
        click(R.id.submit)
        // With no star picked, submit shows an alert with this message, leaves the rated flag
        // unset and calls nothing on the listener.
        assertEquals("Please select a star rating", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertFalse(isRated())
        assertTrue(events.isEmpty())
    }
}
