/*
 * Runs a speed test screen whose state lives in an activity-scoped view model: the fragment
 * observes its status, download, upload and progress values and mirrors them in the start button,
 * result labels, retry icon and loading gauge. Tapping start checks the network, logs a start or
 * retry event and asks the view model to begin a test. A native ad is loaded with the view and
 * swapped once for a second placement after the first finished test. The view model's status is
 * reset when the view is destroyed.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.speedtest

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.FragmentSpeedTestBinding
import com.android.ntduc.wifihotspot.ui.base.BaseIAPActivity
import com.android.ntduc.wifihotspot.ui.viewmodel.SpeedTestViewModel
import com.android.ntduc.wifihotspot.utils.SpeedTestUtils.Status
import com.android.ntduc.wifihotspot.utils.disable
import com.android.ntduc.wifihotspot.utils.enable
import com.android.ntduc.wifihotspot.utils.gone
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.visible
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.ads.showNativeAds
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.android.ntduc.wifihotspot.utils.network.NetworkUtil
import com.android.ntduc.wifihotspot.utils.toast.longToast
import com.android.ntduc.wifihotspot.utils.toast.shortToast
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpeedTestFragment : Hilt_SpeedTestFragment<FragmentSpeedTestBinding>(R.layout.fragment_speed_test) {

    /**
     * Obtained from the host activity, so the same instance and its test state outlive this
     * fragment's view.
     */
    private val speedTestVM: SpeedTestViewModel by activityViewModels()

    /**
     * Read by loadAds. Once an ENDED status changes it, a view recreated on this same fragment
     * instance loads the second placement directly.
     */
    private var idNative = "N_Speed1"

    override fun onDestroyView() {
        // Without this reset, the activity-scoped model would keep the last status and hand it to
        // the next view's observer.
        speedTestVM.restartStatus()
        super.onDestroyView()
    }

    /**
     * Maps each status to button text, colour, enabled state and retry icon. Error statuses only
     * show a toast. Statuses not listed fall into the empty else branch.
     */
    private fun handleStatusSpeedTest(status: Status) {
        when (status) {
            Status.INITIALIZING -> {
                binding.txtStart.text = getString(R.string.initializing_please_wait_a_few_seconds)
                binding.start.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_btn_connect_disable))
                binding.icRetry.gone()
                binding.start.disable()
            }

            Status.INITIALIZED -> {
                binding.txtStart.text = getString(R.string.start)
                binding.start.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.bg_btn_connect_enable
                    )
                )
                binding.icRetry.gone()
                binding.start.enable()
            }

            // The button keeps whatever state the previous status left it in.
            Status.INITIALIZE_ERROR -> {
                longToast(R.string.please_turn_on_the_network_to_use_this_feature)
            }

            Status.STARTING -> {
                binding.txtStart.text = getString(R.string.start)
                binding.start.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_btn_connect_disable))
                binding.icRetry.gone()
                binding.start.disable()
            }

            // Making the retry icon visible here is what onStartClick later reads to tell a retry
            // from a first start.
            Status.ENDED -> {
                logFirebaseEvent("Speed_test_done")
                binding.txtStart.text = getString(R.string.retry)
                binding.start.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.bg_btn_connect_enable
                    )
                )
                binding.icRetry.visible()
                binding.start.enable()

                // After the first finished test, switch once to the second native ad placement
                if(idNative != "N_Speed2"){
                    idNative = "N_Speed2"
                    // The old ad is destroyed before the new one is requested. The guard above
                    // means only the first ENDED swaps it; later ENDED events keep the current ad.
                    native?.destroyAds()
                    native = null
                    native = showNativeAds(idNative, binding.containerNativeAds)
                }
            }

            Status.ERROR -> {
                longToast(R.string.an_error_occurred_please_try_again)
            }

            else -> {}
        }
    }

    private fun handleDownloadSpeedTest(value: String) {
        binding.numberDownload.text = value
    }

    private fun handleUploadSpeedTest(value: String) {
        binding.numberUpload.text = value
    }

    private fun handleProgressSpeedTest(value: Float) {
        binding.loading.setProgress(value)
    }

    override fun addEvent() {
        super.addEvent()
        binding.apply {
            back.setOnClickShrinkEffectListener { onBackClick(this@SpeedTestFragment, it) }
            start.setOnClickShrinkEffectListener {
                onStartClick(
                    this@SpeedTestFragment,
                    this,
                    it
                )
            }
            // Hidden when ads are already removed, so the purchase entry is offered only to users
            // who still see ads.
            premium.visibility = if (PurchaseUtils.isRemoveAds()) View.GONE else View.VISIBLE
            premium.setOnClickShrinkEffectListener { onPremiumClick(this@SpeedTestFragment, it) }
        }
    }

    override fun addObservers() {
        super.addObservers()
        // All four streams come from the same view model, so one test run drives the button, both
        // labels and the gauge together.
        observe(speedTestVM.status, ::handleStatusSpeedTest)
        observe(speedTestVM.download, ::handleDownloadSpeedTest)
        observe(speedTestVM.upload, ::handleUploadSpeedTest)
        observe(speedTestVM.progress, ::handleProgressSpeedTest)
    }

    override fun loadAds() {
        super.loadAds()
        native = showNativeAds(idNative, binding.containerNativeAds)
    }

    /**
     * The handlers take the fragment explicitly; being inside the class, they can still reach its
     * private view model.
     */
    companion object {
        private fun onBackClick(fragment: SpeedTestFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        private fun onStartClick(
            fragment: SpeedTestFragment,
            binding: FragmentSpeedTestBinding,
            view: View
        ) {
            // Connectivity is checked again at click time. When offline, only a short toast
            // appears and the view model is not called.
            if (NetworkUtil.isConnection(fragment.requireContext())) {
                // For example, after a test has ended the retry icon is visible, so
                // "Speed_test_retry" is logged; on a fresh screen it is gone and
                // "Speed_test_start" is logged.
                if (binding.icRetry.isVisible) {
                    logFirebaseEvent("Speed_test_retry")
                } else {
                    logFirebaseEvent("Speed_test_start")
                }
                fragment.speedTestVM.startTest(fragment.requireContext())
            } else
                fragment.shortToast(R.string.please_turn_on_the_network_to_use_this_feature)
        }

        private fun onPremiumClick(fragment: SpeedTestFragment, view: View) {
            // The tapped view is passed along with the activity to open the purchase screen.
            BaseIAPActivity.start(fragment.requireActivity(), view)
        }
    }
}
