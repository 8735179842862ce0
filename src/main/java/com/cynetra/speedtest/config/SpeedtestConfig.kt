package com.cynetra.speedtest.config

import org.json.JSONObject

/**
 * How a test runs: the order of its steps, durations in seconds, chunk sizes in MiB, timeouts in ms.
 * Keys missing from the JSON take the defaults below.
 */
class SpeedtestConfig(json: JSONObject) {
    /** Steps in order: I = IP info, P = ping and jitter, D = download, U = upload, _ = a 1 s pause. */
    val testOrder: String = json.optString("test_order", "IP_D_U")
    val dlCkSize: Int = json.optInt("dl_ckSize", 100)
    val ulCkSize: Int = json.optInt("ul_ckSize", 20)
    val dlParallelStreams: Int = json.optInt("dl_parallelStreams", 3)
    val ulParallelStreams: Int = json.optInt("ul_parallelStreams", 3)
    /** Seconds at the start of a transfer that are not measured, while the connections speed up. */
    val dlGraceTime: Double = json.optDouble("dl_graceTime", 1.5)
    val ulGraceTime: Double = json.optDouble("ul_graceTime", 1.5)
    val timeDlMax: Double = json.optDouble("time_dl_max", 15.0)
    val timeUlMax: Double = json.optDouble("time_ul_max", 15.0)
    /** A fast connection ends the transfer early: each update adds a bonus that grows with the speed. */
    val timeAuto: Boolean = json.optBoolean("time_auto", true)
    val countPing: Int = json.optInt("count_ping", 10)
    val connectTimeout: Int = json.optInt("connectTimeout", 5000)
    val soTimeout: Int = json.optInt("soTimeout", 10000)
    /** Allows for the HTTP and TCP overhead that the byte counts do not see. */
    val overheadCompensationFactor: Double = json.optDouble("overheadCompensationFactor", 1.06)
}
