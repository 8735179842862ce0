/*
 * Holds mutable download, upload and time-taken counts, each starting at zero.
 */
package com.cynetra.networkusage

data class Usage(
    var downloads: Long = 0L,
    var uploads: Long = 0L,
    var timeTaken: Long = 0L
)
