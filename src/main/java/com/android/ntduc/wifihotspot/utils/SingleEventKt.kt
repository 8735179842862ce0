/*
 * Wraps a value in a SingleEvent; JvmName fixes the Java-facing class name.
 */
@file:JvmName("SingleEventKt")

package com.android.ntduc.wifihotspot.utils

fun <T> eventOf(value: T) = SingleEvent(value)
