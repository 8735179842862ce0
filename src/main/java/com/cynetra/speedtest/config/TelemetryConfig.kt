package com.cynetra.speedtest.config

import org.json.JSONObject

/**
 * Where the results of a test are reported. With telemetryLevel "disabled" nothing is sent; otherwise the
 * results are posted to server + path, and the test id it answers is shared as shareURL + id.
 */
class TelemetryConfig(json: JSONObject) {
    val telemetryLevel: String = json.optString("telemetryLevel", "disabled")
    val server: String = json.optString("server", "")
    val path: String = json.optString("path", "")
    val shareURL: String = json.optString("shareURL", "")
}
