/*
 * Wraps a Kotlin lambda over any nullable value as a Java Predicate, delegating each test call to
 * it.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist

import java.util.function.Predicate

class FunctionPredicate(private val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function(t)
    }
}
