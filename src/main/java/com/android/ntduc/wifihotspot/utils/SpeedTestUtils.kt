/*
 * Keeps one shared Speedtest in st and drives it through two phases. init reads
 * SpeedtestConfig.json, TelemetryConfig.json and ServerList.json from assets, builds a new
 * instance with those configs and test points, then asks it to select a server and reports through
 * onCompletion or onError. startTest must follow a successful init, because it dereferences st
 * with !!. It stores its currentTime argument as a run token, and forwards download, upload, end
 * and failure callbacks only when their systemTime equals that token. resetCurrentTime clears the
 * token, so those guarded callbacks are then dropped.
 */
package com.android.ntduc.wifihotspot.utils

import android.content.Context
import com.cynetra.speedtest.Speedtest
import com.cynetra.speedtest.config.SpeedtestConfig
import com.cynetra.speedtest.config.TelemetryConfig
import com.cynetra.speedtest.serverSelector.TestPoint
import java.io.BufferedReader
import java.io.EOFException
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.roundToInt

object SpeedTestUtils {

    enum class Status {
        INITIALIZING, INITIALIZED, INITIALIZE_ERROR, STARTING, ENDED, ERROR
    }

    /**
     * Replaced by every init call and set to null when init fails, so a later startTest then fails
     * inside its own try.
     */
    var st: Speedtest? = null
    private var serverSelected: TestPoint? = null

    /**
     * Token of the run whose callbacks are accepted; null means the guarded callbacks of every run
     * are ignored.
     */
    private var currentTime: Long? = null

    /**
     * Precision shrinks as the value grows: 5.678 gives "5.68", 45.67 gives "45.7", 123.4 gives
     * "123". The first locale of the configuration sets the decimal separator, so a comma may
     * appear.
     */
    private fun format(context: Context, value: Double): String {
        val locale = context.resources.configuration.locales[0]
        return if (value < 10) {
            String.format(locale, "%.2f", value)
        } else if (value < 100) {
            String.format(locale, "%.1f", value)
        } else {
            "${value.roundToInt()}"
        }
    }

    // Reads the asset line by line and joins the lines without separators.
    @Throws(Exception::class)
    private fun readFileFromAssets(context: Context, file: String): String {
        val reader = BufferedReader(
            InputStreamReader(
                context.assets.open(file)
            )
        )
        var content = ""
        try {
            while (true) {
                // At end of stream readLine returns null and content is returned at once; the
                // finally block still closes the reader.
                val line = reader.readLine() ?: return content
                content += line
            }
        } catch (_: EOFException) {
        } finally {
            reader.close()
        }
        return content
    }

    /**
     * Initialize a new Speedtest with the configuration from "SpeedtestConfig.json"
     * and "TelemetryConfig.json" in our assets folder.
     */
    fun init(
        context: Context,
        onCompletion: () -> Unit,
        onError: () -> Unit
    ) {
        try {
            val speedtestConfig = SpeedtestConfig(
                JSONObject(
                    readFileFromAssets(
                        context,
                        "SpeedtestConfig.json"
                    )
                )
            )
            val telemetryConfig = TelemetryConfig(
                JSONObject(
                    readFileFromAssets(
                        context,
                        "TelemetryConfig.json"
                    )
                )
            )

            // Stops any earlier instance before it is replaced; errors from abort are swallowed so
            // setup carries on.
            try {
                st?.abort()
            } catch (_: Throwable) {
            }

            st = Speedtest()
            st?.setSpeedtestConfig(speedtestConfig)
            st?.setTelemetryConfig(telemetryConfig)

            // This loads test points in one of the two methods:
            // The primary method loads test points from a JSONArray.
            // The alternative method loads from the original JSON object string.
            val rawServerList = readFileFromAssets(context, "ServerList.json")
            if (rawServerList.startsWith("\"") || rawServerList.startsWith("'")) {
                // Content that starts with a quote is a quoted URL string. The first and last
                // characters are cut off before loading. A one-character file makes substring
                // throw, which ends in onError.
                if (!st!!.loadServerList(rawServerList.substring(1, rawServerList.length - 1))) {
                    // Manually raise error because for some reason we didn't load the server list.
                    throw Exception("Failed to load server list")
                }
            } else {
                // Any other content must parse as a JSON array of test point objects; a parse
                // error is caught below and ends in onError.
                val servers = JSONArray(rawServerList)

                // Manually raise error if there are no test points.
                if (servers.length() == 0) {
                    throw Exception("No test points")
                }

                // add test points to speedtest list
                val testPoints: Array<TestPoint> = ArrayList<TestPoint>().apply {
                    // Test points are added in the same order as the array entries.
                    repeat(servers.length()) {
                        add(TestPoint(servers.getJSONObject(it)))
                    }
                }.toTypedArray()
                st!!.addTestPoints(testPoints)
            }
        } catch (_: Throwable) {
            // Example: a bad ServerList.json leaves st null. A later startTest(2000, ...) sets the
            // token to 2000, st!! throws, and the catch sees a matching token, so only
            // onStartFailure runs.
            st = null
            onError()
            return
        }

        // Kept apart from the setup try, so a failure here calls onError but leaves st as built.
        try {
            // This selects a test point from the list of test points added previously.
            st!!.selectServer(object : Speedtest.ServerSelectedHandler() {
                override fun onServerSelected(server: TestPoint?) {
                    if (server == null) {
                        // Manually raise error because for some reason we didn't select a server.
                        onError()
                    } else {
                        serverSelected = server
                        onCompletion()
                    }
                }
            })
        } catch (_: Exception) {
            onError()
        }
    }

    fun startTest(
        context: Context,
        currentTime: Long,
        onDownloadUpdate: (result: String, value: Double) -> Unit,
        onUploadUpdate: (result: String, value: Double) -> Unit,
        onEnd: () -> Unit,
        onCriticalFailure: () -> Unit,
        onStartFailure: () -> Unit
    ) {
        try {
            // The token is stored before start, so callbacks that arrive while start is running
            // already pass the check.
            SpeedTestUtils.currentTime = currentTime
            st!!.start(currentTime, object : Speedtest.SpeedtestHandler() {
                override fun onCriticalFailure(systemTime: Long, err: String?) {
                    // Drops callbacks from other runs. If a run started with 1000 is followed by
                    // one started with 2000, a late callback carrying 1000 is ignored.
                    if (SpeedTestUtils.currentTime == null || SpeedTestUtils.currentTime != systemTime) return
                    onCriticalFailure()
                }

                override fun onDownloadUpdate(
                    systemTime: Long,
                    dl: Double,
                    pr: Double
                ) {
                    if (SpeedTestUtils.currentTime == null || SpeedTestUtils.currentTime != systemTime) return
                    // A progress of exactly 0.0 shows "..." instead of a number, while the raw
                    // speed is still passed on.
                    onDownloadUpdate(if (pr == 0.0) "..." else format(context, dl), dl)
                }

                override fun onEnd(systemTime: Long) {
                    if (SpeedTestUtils.currentTime == null || SpeedTestUtils.currentTime != systemTime) return
                    onEnd()
                }

                // The IP, ping/jitter and test ID handlers check the token but pass nothing on to
                // the caller.
                override fun onIPInfoUpdate(systemTime: Long, ipInfo: String?) {
                    SpeedTestUtils.currentTime?.let {
                        if (it != systemTime) {
                            return
                        }
                    }
                }

                override fun onPingJitterUpdate(
                    systemTime: Long,
                    instPing: Double,
                    jitter: Double,
                    pr: Double
                ) {
                    SpeedTestUtils.currentTime?.let {
                        if (it != systemTime) {
                            return
                        }
                    }
                }

                override fun onTestIDReceived(
                    systemTime: Long,
                    testID: String?,
                    shareURL: String?
                ) {
                    SpeedTestUtils.currentTime?.let {
                        if (it != systemTime) {
                            return
                        }
                    }
                }

                override fun onUploadUpdate(
                    systemTime: Long,
                    ul: Double,
                    pr: Double
                ) {
                    if (SpeedTestUtils.currentTime == null || SpeedTestUtils.currentTime != systemTime) return
                    onUploadUpdate(if (pr == 0.0) "..." else format(context, ul), ul)
                }
            })
        } catch (_: Exception) {
            // The start failure is reported only while the token still equals this call's time.
            if (SpeedTestUtils.currentTime == null || SpeedTestUtils.currentTime != currentTime) return
            onStartFailure()
        }
    }

    /**
     * After this, the null token makes every guarded callback of a pending run return early.
     */
    fun resetCurrentTime() {
        currentTime = null
    }
}
