/*
 * Shows how much mobile and Wi-Fi data the device has used since local midnight, or a grant button
 * and a prompt when usage access is missing. onResume checks the permission each time the fragment
 * resumes. With access, both network types are queried on the IO dispatcher and the two totals are
 * written to the text views back on the main thread. The grant button passes the request to the
 * hosting activity, which must be a BaseActivity or the cast throws.
 */
package com.android.ntduc.wifihotspot.ui.component.main.usage

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.FragmentDataUsageBinding
import com.android.ntduc.wifihotspot.ui.base.BaseActivity
import com.android.ntduc.wifihotspot.utils.DataUsageUtils
import com.android.ntduc.wifihotspot.utils.getCurrentMillis
import com.cynetra.networkusage.NetworkType
import com.cynetra.networkusage.NetworkUsageManager
import com.cynetra.networkusage.TimeInterval
import com.cynetra.networkusage.Util
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Today's mobile and Wi-Fi traffic of the device. Reading it needs usage access; without it the
 * screen offers to grant it.
 */
@AndroidEntryPoint
class DataUsageFragment : Hilt_DataUsageFragment<FragmentDataUsageBinding>(R.layout.fragment_data_usage) {

    override fun addEvent() {
        super.addEvent()
        binding.grant.setOnClickListener {
            (requireActivity() as BaseActivity<*>).requestPermissionsDataUsage()
        }
    }

    /**
     * Read on every return, so usage access granted in the system settings shows at once.
     */
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        val granted = DataUsageUtils.isPermissionsDataUsageGranted(context)
        binding.grant.isVisible = !granted
        // Without access, the mobile line carries the prompt and the Wi-Fi line is cleared, so
        // figures from an earlier resume do not stay on screen.
        if (!granted) {
            binding.txtMobile.text = getString(R.string.please_grant_us_the_access_to_data_which_is_required_for_data_usage)
            binding.txtWifi.text = ""
            return
        }
        // The job is tied to the view's lifecycle, so it is cancelled if the view is destroyed
        // before the query returns, and the binding is then never touched.
        viewLifecycleOwner.lifecycleScope.launch {
            val (mobile, wifi) = withContext(Dispatchers.IO) {
                // Start of today in the default time zone: the current time with its hour, minute,
                // second and millisecond fields zeroed, e.g. 14:37:12.500 becomes 00:00:00.000 of
                // the same day.
                val startOfDay = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                // The window runs from midnight to now, so the figures cover today only.
                val interval = TimeInterval(startOfDay, getCurrentMillis())
                val manager = NetworkUsageManager(context, Util.getSubscriberId(context))
                val mobile = manager.getUsage(interval, NetworkType.MOBILE)
                val wifi = manager.getUsage(interval, NetworkType.WIFI)
                // formatData gives sent, received and total; the total is shown.
                Util.formatData(mobile.uploads, mobile.downloads)[2] to Util.formatData(wifi.uploads, wifi.downloads)[2]
            }
            // This runs on the main thread after withContext returns, where views may be updated.
            binding.txtMobile.text = "${getString(R.string.mobile_data)}: $mobile"
            binding.txtWifi.text = "${getString(R.string.wifi)}: $wifi"
        }
    }
}
