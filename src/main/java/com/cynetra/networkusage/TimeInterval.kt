/*
 * Holds mutable start and end Long values plus an optional date label.
 */
package com.cynetra.networkusage

data class TimeInterval(
    var start: Long,
    var end: Long,
    var date: String = "",
)
