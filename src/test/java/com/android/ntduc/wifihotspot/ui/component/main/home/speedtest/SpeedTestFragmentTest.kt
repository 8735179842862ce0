/*
 * Runs a full speed test from the app's screen against a SpeedtestServer started on the loopback
 * port named in assets/ServerList.json. setUp starts the server, clears SpeedTestUtils.st, and
 * marks the active network as having internet. It then opens the speed test destination and keeps
 * the fragment's data binding and the activity-scoped SpeedTestViewModel. The test presses Start
 * and polls until the button text turns to retry. It then checks the download and upload numbers,
 * the gauge history and the final state. tearDown aborts any run left in SpeedTestUtils.st before
 * stopping the server.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.speedtest

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.FragmentSpeedTestBinding
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.viewmodel.SpeedTestViewModel
import com.android.ntduc.wifihotspot.utils.SpeedTestUtils
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import speedtestserver.SpeedtestServer

/**
 * Through the app: MainActivity, the navigation to the speed test, Start, and the numbers and
 * gauge that a test against the loopback server (on the port of assets/ServerList.json) gives.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTestFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The asset's text is trimmed of whitespace and then of surrounding double quotes before it is
     * parsed as a URI, whose port the server binds.
     */
    private val port = URI(app.assets.open("ServerList.json").reader().readText().trim().trim('"')).port
    private val server = SpeedtestServer(port)
    private lateinit var binding: FragmentSpeedTestBinding
    private lateinit var viewModel: SpeedTestViewModel

    @Before
    fun setUp() {
        server.start()
        // SpeedTestUtils.st is shared static state; clearing it means each test starts from null.
        SpeedTestUtils.st = null
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network gets the internet capability before the activity is built, so the app
        // sees a connection from the start.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.speedTestFragment)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as SpeedTestFragment
        binding = DataBindingUtil.getBinding(fragment.requireView())!!
        viewModel = ViewModelProvider(activity)[SpeedTestViewModel::class.java]
    }

    @After
    fun tearDown() {
        SpeedTestUtils.st?.abort()
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startRunsTheTestAndShowsDownloadUploadAndProgress() {
        val gauge = mutableListOf<Float>()
        // observeForever records every progress value, because the final value alone is 0 once the
        // test ends.
        viewModel.progress.observeForever { gauge.add(it) }
        binding.start.performClick()
        val deadline = System.currentTimeMillis() + 60_000
        // Polls for up to 60 seconds with 50 ms sleeps; the text turning to retry marks the end of
        // the run. A timeout falls through to the assertion below.
        while (binding.txtStart.text != app.getString(R.string.retry) && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(50)
        }
        idle()

        assertEquals(app.getString(R.string.retry), binding.txtStart.text.toString())
        assertTrue(binding.numberDownload.text.toString().toDouble() > 0)
        assertTrue(binding.numberUpload.text.toString().toDouble() > 0)
        // The gauge follows the speed during the test and drops back when it ends
        assertTrue(gauge.any { it > 0f })
        // Once the run is finished, loading.progress must be back at 0 and Start enabled again.
        assertEquals(0f, binding.loading.progress)
        assertTrue(binding.start.isEnabled)
    }
}
