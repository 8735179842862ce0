package com.cynetra.speedtest

import com.cynetra.speedtest.config.SpeedtestConfig
import com.cynetra.speedtest.config.TelemetryConfig
import com.cynetra.speedtest.serverSelector.TestPoint
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject

/**
 * Measures download, upload, ping and jitter against a test point over HTTP.
 * Set the configs, add or load the test points, select a server, then start a run. Every callback of a
 * run carries the run id given to [start]; callbacks come from the test's own threads.
 */
class Speedtest {

    abstract class ServerSelectedHandler {
        abstract fun onServerSelected(server: TestPoint?)
    }

    /**
     * Speeds are in Mbit/s, ping and jitter in ms, progress (pr) from 0 to 1 within its step; systemTime is
     * the run id given to start.
     */
    abstract class SpeedtestHandler {
        abstract fun onDownloadUpdate(systemTime: Long, dl: Double, pr: Double)
        abstract fun onUploadUpdate(systemTime: Long, ul: Double, pr: Double)
        abstract fun onPingJitterUpdate(systemTime: Long, instPing: Double, jitter: Double, pr: Double)
        abstract fun onIPInfoUpdate(systemTime: Long, ipInfo: String?)
        abstract fun onTestIDReceived(systemTime: Long, testID: String?, shareURL: String?)
        abstract fun onEnd(systemTime: Long)
        abstract fun onCriticalFailure(systemTime: Long, err: String?)
    }

    private var config = SpeedtestConfig(JSONObject())
    private var telemetryConfig = TelemetryConfig(JSONObject())
    private val testPoints = ArrayList<TestPoint>()
    private var selected: TestPoint? = null
    private var run: Run? = null

    fun setSpeedtestConfig(config: SpeedtestConfig) {
        this.config = config
    }

    fun setTelemetryConfig(config: TelemetryConfig) {
        telemetryConfig = config
    }

    @Synchronized
    fun addTestPoints(points: Array<TestPoint>) {
        testPoints.addAll(points)
    }

    /** Adds the test points of the JSON array found at [url]; false when it cannot be read. */
    fun loadServerList(url: String): Boolean = try {
        val list = JSONArray(request(url))
        addTestPoints(Array(list.length()) { TestPoint(list.getJSONObject(it)) })
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Pings every test point on a background thread and hands the one with the shortest round trip to
     * [handler], or null when none answers.
     */
    fun selectServer(handler: ServerSelectedHandler) {
        val points = synchronized(this) { ArrayList(testPoints) }
        thread {
            for (point in points) {
                point.ping = try {
                    (1..3).minOf { timed { request(point.server + point.pingURL) } }
                } catch (e: Exception) {
                    -1.0
                }
            }
            val best = points.filter { it.ping >= 0 }.minByOrNull { it.ping }
            synchronized(this) { selected = best }
            handler.onServerSelected(best)
        }
    }

    /** Starts a run on the selected server; throws when no server is selected or a run is going. */
    @Synchronized
    fun start(runId: Long, handler: SpeedtestHandler) {
        val server = checkNotNull(selected) { "No server selected" }
        check(run == null) { "A test is already running" }
        run = Run(runId, server, handler).also { it.start() }
    }

    /** Stops the running test, which reports nothing more. */
    @Synchronized
    fun abort() {
        run?.aborted = true
        run = null
    }

    /** True once for the run that ends while it is still the current one. */
    @Synchronized
    private fun finish(r: Run): Boolean {
        if (run !== r) return false
        run = null
        return true
    }

    private inner class Run(val runId: Long, val server: TestPoint, val handler: SpeedtestHandler) : Thread() {
        @Volatile
        var aborted = false
        private var ip = ""
        private var dl = 0.0
        private var ul = 0.0
        private var ping = 0.0
        private var jitter = 0.0

        override fun run() {
            try {
                for (step in config.testOrder) {
                    when (step) {
                        'I' -> {
                            ip = request(server.server + server.getIpURL)
                            report { handler.onIPInfoUpdate(runId, ip) }
                        }
                        'P' -> pingTest()
                        'D' -> dl = transfer(true)
                        'U' -> ul = transfer(false)
                        '_' -> Thread.sleep(1000)
                    }
                    if (aborted) return
                }
                sendTelemetry()
                if (finish(this)) handler.onEnd(runId)
            } catch (e: Exception) {
                if (finish(this)) handler.onCriticalFailure(runId, e.toString())
            }
        }

        private inline fun report(callback: () -> Unit) {
            if (!aborted) callback()
        }

        private fun pingTest() {
            var previous = 0.0
            for (i in 1..config.countPing) {
                val ms = timed { request(server.server + server.pingURL) }
                if (i == 1) {
                    ping = ms
                } else {
                    ping = min(ping, ms)
                    // Mean difference between consecutive round trips
                    jitter += (abs(ms - previous) - jitter) / (i - 1)
                }
                previous = ms
                report { handler.onPingJitterUpdate(runId, ping, jitter, i.toDouble() / config.countPing) }
                if (aborted) return
            }
        }

        /** Runs the parallel streams until the step's time is up; returns the speed in Mbit/s. */
        private fun transfer(download: Boolean): Double {
            val streams = if (download) config.dlParallelStreams else config.ulParallelStreams
            val graceMs = 1000 * if (download) config.dlGraceTime else config.ulGraceTime
            val maxMs = 1000 * if (download) config.timeDlMax else config.timeUlMax
            val url = server.server + if (download) server.dlURL else server.ulURL
            val update = { speed: Double, progress: Double ->
                report {
                    if (download) handler.onDownloadUpdate(runId, speed, progress)
                    else handler.onUploadUpdate(runId, speed, progress)
                }
            }
            val bytes = AtomicLong()
            val stop = AtomicBoolean()
            val failure = AtomicReference<Exception>()
            val workers = List(streams) {
                thread {
                    try {
                        while (!stop.get()) {
                            if (download) download(url, bytes, stop) else upload(url, bytes, stop)
                        }
                    } catch (e: Exception) {
                        if (!stop.get()) failure.compareAndSet(null, e)
                    }
                }
            }
            update(0.0, 0.0)
            try {
                var start = System.currentTimeMillis()
                var measuring = false
                var bonusMs = 0.0
                var speed = 0.0
                while (!aborted) {
                    Thread.sleep(200)
                    failure.get()?.let { throw it }
                    val t = (System.currentTimeMillis() - start).toDouble()
                    if (!measuring) {
                        // The grace time is not measured: counting starts over once it is past
                        if (t >= graceMs) {
                            measuring = true
                            bytes.set(0)
                            start = System.currentTimeMillis()
                        }
                        continue
                    }
                    val bytesPerSecond = bytes.get() / (t / 1000)
                    speed = bytesPerSecond * 8 * config.overheadCompensationFactor / 1_000_000
                    if (config.timeAuto) bonusMs += min(800.0, 6.4 * bytesPerSecond / 100_000)
                    val progress = min(1.0, (t + bonusMs) / maxMs)
                    update(speed, progress)
                    if (progress >= 1.0) break
                }
                return speed
            } finally {
                stop.set(true)
                workers.forEach { it.join(config.soTimeout.toLong()) }
            }
        }

        private fun sendTelemetry() {
            val telemetry = telemetryConfig
            if (telemetry.telemetryLevel == "disabled") return
            val form = listOf(
                "ispinfo" to ip,
                "dl" to "%.2f".format(Locale.ROOT, dl),
                "ul" to "%.2f".format(Locale.ROOT, ul),
                "ping" to "%.2f".format(Locale.ROOT, ping),
                "jitter" to "%.2f".format(Locale.ROOT, jitter),
                "log" to "",
                "extra" to ""
            ).joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
            // The results are reported only when the telemetry server answers; the test itself is done
            val answer = try {
                request(telemetry.server + telemetry.path, form)
            } catch (e: IOException) {
                return
            }
            val testId = answer.trim().removePrefix("id").trim()
            report { handler.onTestIDReceived(runId, testId, telemetry.shareURL + testId) }
        }
    }

    private fun open(url: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            connectTimeout = config.connectTimeout
            readTimeout = config.soTimeout
            useCaches = false
        }

    /** GET, or POST of [form] when given; returns the answer as text. */
    private fun request(url: String, form: String? = null): String {
        val connection = open(url)
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** Reads one chunk of dl_ckSize MiB, counting the bytes, until [stop]. */
    private fun download(url: String, bytes: AtomicLong, stop: AtomicBoolean) {
        val connection = open(url + (if ('?' in url) "&" else "?") + "ckSize=" + config.dlCkSize)
        connection.inputStream.use { input ->
            val buffer = ByteArray(BLOCK)
            while (!stop.get()) {
                val n = input.read(buffer)
                if (n < 0) return
                bytes.addAndGet(n.toLong())
            }
        }
        connection.disconnect()
    }

    /** Posts one chunk of ul_ckSize MiB, counting the bytes as they are written, until [stop]. */
    private fun upload(url: String, bytes: AtomicLong, stop: AtomicBoolean) {
        val connection = open(url)
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/octet-stream")
        connection.setFixedLengthStreamingMode(config.ulCkSize.toLong() * MIB)
        val output = connection.outputStream
        repeat(config.ulCkSize * (MIB / BLOCK)) {
            if (stop.get()) {
                connection.disconnect()
                return
            }
            output.write(JUNK)
            bytes.addAndGet(BLOCK.toLong())
        }
        output.close()
        connection.inputStream.use { it.readBytes() }
    }

    private inline fun timed(block: () -> Unit): Double {
        val start = System.nanoTime()
        block()
        return (System.nanoTime() - start) / 1_000_000.0
    }

    private companion object {
        const val MIB = 1 shl 20
        const val BLOCK = 1 shl 16

        /** Random bytes, so that nothing on the way can compress the upload. */
        val JUNK = ByteArray(BLOCK).also { Random().nextBytes(it) }
    }
}
