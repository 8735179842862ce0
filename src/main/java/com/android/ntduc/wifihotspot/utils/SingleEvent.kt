package com.android.ntduc.wifihotspot.utils

/**
 * Message wrapper that allows each event to be only be used once.
 */
open class SingleEvent<out T>(private val content: T) {
    
    private var hasBeenHandled = false
    
    /**
     * The first call returns the content; later calls return null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
    
    fun peekContent(): T = content
}
