/*
 * Runs the speed test view model end to end against a loopback SpeedtestServer whose port comes
 * from the app's own server list asset. Each test calls initServer or startTest and then polls the
 * status until it reaches an expected end state, idling the main looper so posted values land. The
 * Speedtest shared through SpeedTestUtils.st is aborted and cleared after every test. One test
 * swaps in a different server list by serving the assets from an archive built on the spot.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.os.Looper
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.utils.SpeedTestUtils
import com.android.ntduc.wifihotspot.utils.SpeedTestUtils.Status
import java.io.File
import java.net.URI
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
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
    /**
     * The server is lazy, so it is only built in tests that start it; noServerMeansNoStart never
     * touches it.
     */
    private val server by lazy { SpeedtestServer(port) }

    // The view model takes the repository but does not use it
    private val viewModel = SpeedTestViewModel(object : DataRepositorySource {
        override suspend fun get(ssid: String): WifiScan? = null
        override suspend fun insert(wifiScan: WifiScan) {}
        override suspend fun update(wifiScan: WifiScan) {}
    })

    @After
    fun reset() {
        // st is shared static state. Aborting and nulling it keeps a running or failed test from
        // being picked up by the next one.
        SpeedTestUtils.st?.abort()
        SpeedTestUtils.st = null
    }

    private fun awaitStatus(vararg statuses: Status) {
        // Sixty seconds covers a full download and upload over loopback. On timeout, the assertion
        // below reports the status that was reached.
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
            // observeForever records every posted value, including the final drop back.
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
        // Initialising first, while the server still answers, means startTest below finds a ready
        // server and fails only once it tries to measure.
        viewModel.initServer(context)
        awaitStatus(Status.INITIALIZED, Status.INITIALIZE_ERROR)
        server.stop()

        viewModel.startTest(context)
        awaitStatus(Status.ERROR)
        // On error the speeds are set to "0", unlike the never-started case below, where they stay
        // null.
        assertEquals("0", viewModel.download.value)
        assertEquals("0", viewModel.upload.value)
    }

    @Test
    fun noServerMeansNoStart() {
        viewModel.startTest(context)
        // Nothing listens on the port, so initialising fails and the test never starts.
        awaitStatus(Status.INITIALIZE_ERROR)
        assertEquals(null, viewModel.download.value)
    }

    /** The app with its own assets, but for ServerList.json, which holds [serverList]. */
    private fun withServerList(serverList: String): Context {
        // The temporary archive has each file under assets/, the layout an AssetManager can load
        // as an asset path.
        val apk = File.createTempFile("assets", ".apk").apply { deleteOnExit() }
        ZipOutputStream(apk.outputStream()).use { zip ->
            for (name in listOf("SpeedtestConfig.json", "TelemetryConfig.json")) {
                zip.putNextEntry(ZipEntry("assets/$name"))
                context.assets.open(name).use { it.copyTo(zip) }
            }
            zip.putNextEntry(ZipEntry("assets/ServerList.json"))
            zip.write(serverList.toByteArray())
        }
        // The AssetManager constructor and addAssetPath are reached through reflection rather than
        // called directly.
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        // Only getAssets is overridden; every other call goes to the real application context.
        return object : ContextWrapper(context) {
            override fun getAssets() = assets
        }
    }

    @Test
    fun aServerListWrittenAsAnArrayOfServersIsUsed() {
        server.start()
        try {
            viewModel.initServer(withServerList(
                """[{"name":"Local","server":"http://127.0.0.1:$port/","dlURL":"garbage","ulURL":"empty","pingURL":"empty","getIpURL":"getIP"}]"""
            ))
            awaitStatus(Status.INITIALIZED, Status.INITIALIZE_ERROR)
            // INITIALIZED shows the array form was parsed and its one server was reached.
            assertEquals(Status.INITIALIZED, viewModel.status.value)
        } finally {
            server.stop()
        }
    }
}
