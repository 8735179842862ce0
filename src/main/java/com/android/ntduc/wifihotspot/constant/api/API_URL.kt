/*
 * Defines the root address for the remote API; the value ends in a slash.
 */
package com.android.ntduc.wifihotspot.constant.api

const val BASE_URL = "http://203.0.113.10:1234/"
