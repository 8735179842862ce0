package com.cynetra.speedtest.serverSelector

import org.json.JSONObject

/**
 * A test server: [server] is its base URL, the other URLs are relative to it.
 * dlURL answers GET ?ckSize=N with N MiB, ulURL takes a POST body, pingURL answers at once, getIpURL
 * gives the client's IP information.
 */
class TestPoint(json: JSONObject) {
    val name: String = json.getString("name")
    val server: String = json.getString("server")
    val dlURL: String = json.getString("dlURL")
    val ulURL: String = json.getString("ulURL")
    val pingURL: String = json.getString("pingURL")
    val getIpURL: String = json.getString("getIpURL")

    /** The round trip measured by server selection in ms, -1 when it did not answer. */
    var ping: Double = -1.0
        internal set
}
