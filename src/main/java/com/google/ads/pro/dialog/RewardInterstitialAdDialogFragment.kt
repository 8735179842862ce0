/*
 * Shows a countdown text that cannot be cancelled before an ad appears. newInstance stores the
 * seconds in the arguments, and onCreateView starts a one-second CountDownTimer from them. When
 * the timer ends, the dialog dismisses itself and calls onShowAdListener, so the listener must be
 * set before the countdown runs out.
 */
package com.google.ads.pro.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** Counts down the given seconds, then closes and calls onShowAdListener to show the ad. */
class RewardInterstitialAdDialogFragment : DialogFragment() {
    var onShowAdListener: (() -> Unit)? = null
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val text = TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
        }
        val countDown = requireArguments().getLong(COUNT_DOWN)
        timer = object : CountDownTimer(countDown * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is rounded up, so with 2400 ms left the text shows (2400 +
                // 999) / 1000 = 3, and it never shows 0 while time remains.
                text.text = "Ad in ${(millisUntilFinished + 999) / 1000}"
            }

            override fun onFinish() {
                // Dismissing with state loss allowed avoids an exception when the timer ends after
                // the activity has saved its state.
                dismissAllowingStateLoss()
                onShowAdListener?.invoke()
            }
        }.start()
        return text
    }

    override fun onDestroyView() {
        // Cancelling here keeps onFinish from calling the listener after the view has gone.
        timer?.cancel()
        super.onDestroyView()
    }

    companion object {
        private const val COUNT_DOWN = "count_down"

        fun newInstance(countDown: Long) = RewardInterstitialAdDialogFragment().apply {
            arguments = Bundle().apply { putLong(COUNT_DOWN, countDown) }
        }
    }
}
