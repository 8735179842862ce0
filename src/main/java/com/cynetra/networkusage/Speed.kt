/*
 * Holds a speed value and its unit as two display strings.
 */
package com.cynetra.networkusage

data class Speed(
    val speed: String,
    val unit: String
)
