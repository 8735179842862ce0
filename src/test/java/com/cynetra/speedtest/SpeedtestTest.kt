package com.cynetra.speedtest

import android.app.Application
import com.cynetra.speedtest.config.SpeedtestConfig
import com.cynetra.speedtest.serverSelector.TestPoint
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import speedtestserver.SpeedtestServer

/** Server selection and failures, against the loopback test server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeedtestTest {

    /**
     * Port 0 makes the system choose a free port; the socket is closed at once so the server on
     * the next line can bind the same number.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val server = SpeedtestServer(port).apply { start() }

    @After
    fun stopServer() = server.stop()

    private fun testPoint(name: String, port: Int) = TestPoint(
        JSONObject(
            """{"name":"$name","server":"http://127.0.0.1:$port/","dlURL":"garbage","ulURL":"empty",
            "pingURL":"empty","getIpURL":"getIP"}"""
        )
    )

    private fun select(st: Speedtest): TestPoint? {
        var selected: TestPoint? = null
        val done = CountDownLatch(1)
        st.selectServer(object : Speedtest.ServerSelectedHandler() {
            override fun onServerSelected(server: TestPoint?) {
                selected = server
                done.countDown()
            }
        })
        // The 20-second bound turns a hung selection into a failed assert; countDown before await
        // also makes the value the handler wrote visible to this thread.
        assertTrue(done.await(20, TimeUnit.SECONDS))
        return selected
    }

    @Test
    fun selectionSkipsAServerThatDoesNotAnswer() {
        // Found free and closed again, so nothing listens there and connections to the "down"
        // point are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val st = Speedtest()
        st.addTestPoints(arrayOf(testPoint("down", closedPort), testPoint("up", port)))
        assertEquals("up", select(st)?.name)

        val none = Speedtest()
        none.addTestPoints(arrayOf(testPoint("down", closedPort)))
        // With no reachable point, the handler still fires and reports null instead of the latch
        // timing out.
        assertEquals(null, select(none))
    }

    @Test
    fun serverListIsLoadedFromItsUrl() {
        val st = Speedtest()
        assertTrue(st.loadServerList("http://127.0.0.1:$port/servers.json"))
        assertEquals("http://127.0.0.1:$port/", select(st)?.server)
    }

    @Test
    fun aServerGoneDownEndsTheRunWithACriticalFailure() {
        val st = Speedtest()
        st.setSpeedtestConfig(SpeedtestConfig(JSONObject("""{"test_order":"IPDU","count_ping":3}""")))
        val otherPort = ServerSocket(0).use { it.localPort }
        val goingDown = SpeedtestServer(otherPort).apply { start() }
        st.addTestPoints(arrayOf(testPoint("going down", otherPort)))
        assertEquals("going down", select(st)?.name)
        // Stopped after a successful selection, so the run begins against a point chosen while
        // alive that no longer answers.
        goingDown.stop()

        val failures = mutableListOf<Long>()
        var ended = false
        val done = CountDownLatch(1)
        st.start(42L, object : Speedtest.SpeedtestHandler() {
            override fun onDownloadUpdate(systemTime: Long, dl: Double, pr: Double) {}
            override fun onUploadUpdate(systemTime: Long, ul: Double, pr: Double) {}
            override fun onPingJitterUpdate(systemTime: Long, instPing: Double, jitter: Double, pr: Double) {}
            override fun onIPInfoUpdate(systemTime: Long, ipInfo: String?) {}
            override fun onTestIDReceived(systemTime: Long, testID: String?, shareURL: String?) {}
            override fun onEnd(systemTime: Long) {
                ended = true
                done.countDown()
            }

            override fun onCriticalFailure(systemTime: Long, err: String?) {
                failures.add(systemTime)
                done.countDown()
            }
        })
        assertTrue(done.await(20, TimeUnit.SECONDS))
        // Exactly one critical failure arrives, carrying the 42 passed to start as its systemTime,
        // and onEnd is never reached.
        assertEquals(listOf(42L), failures)
        assertEquals(false, ended)
    }
}
