package com.google.ads.pro.utils

object AESUtils {
    /**
     * The bundled ads config is kept encoded and is not decoded in this build: null, so the local
     * step reports its read error and the config comes from the cache or remote config.
     */
    fun decode(encoded: String): String? = null
}
