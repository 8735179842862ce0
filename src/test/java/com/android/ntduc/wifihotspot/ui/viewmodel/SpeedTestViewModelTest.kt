package com.android.ntduc.wifihotspot.ui.viewmodel

import android.app.Application
import android.os.Looper
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.utils.SpeedTestUtils
import com.android.ntduc.wifihotspot.utils.SpeedTestUtils.Status
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import speedtestserver.SpeedtestServer

/** The speed test as the view model runs it: the app's assets, its Speedtest, the loopback server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeedTestViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The port of the server list's URL (assets/ServerList.json). */
    private val port = URI(context.assets.open("ServerList.json").reader().readText().trim().trim('"')).port
    private val server by lazy { SpeedtestServer(port) }

    // The view model takes the repository but does not use it
    private val viewModel = SpeedTestViewModel(object : DataRepositorySource {
        override suspend fun get(ssid: String): WifiScan? = null
        override suspend fun insert(wifiScan: WifiScan) {}
        override suspend fun update(wifiScan: WifiScan) {}
    })

    @After
    fun reset() {
        SpeedTestUtils.st?.abort()
        SpeedTestUtils.st = null
    }

    private fun awaitStatus(vararg statuses: Status) {
        val deadline = System.currentTimeMillis() + 60_000
        while (viewModel.status.value !in statuses && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("status ${viewModel.status.value}", viewModel.status.value in statuses)
    }

    @Test
    fun aTestReportsDownloadUploadAndProgress() {
        server.start()
        try {
            val progress = mutableListOf<Float>()
            viewModel.progress.observeForever { progress.add(it) }
            viewModel.startTest(context)
            awaitStatus(Status.ENDED, Status.ERROR, Status.INITIALIZE_ERROR)

            assertEquals(Status.ENDED, viewModel.status.value)
            assertTrue(viewModel.download.value!!.toDouble() > 0)
            assertTrue(viewModel.upload.value!!.toDouble() > 0)
            // The gauge follows the speed while the test runs and drops back at the end
            assertTrue(progress.any { it > 0f })
            assertEquals(0f, progress.last())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aServerGoneDownEndsTheTestInError() {
        server.start()
        viewModel.initServer(context)
        awaitStatus(Status.INITIALIZED, Status.INITIALIZE_ERROR)
        server.stop()

        viewModel.startTest(context)
        awaitStatus(Status.ERROR)
        assertEquals("0", viewModel.download.value)
        assertEquals("0", viewModel.upload.value)
    }

    @Test
    fun noServerMeansNoStart() {
        viewModel.startTest(context)
        awaitStatus(Status.INITIALIZE_ERROR)
        assertEquals(null, viewModel.download.value)
    }
}
