/*
 * Defines two negative integer error codes, one for no connection and one for network failure.
 */
package com.android.ntduc.wifihotspot.constant.error

const val NO_INTERNET_CONNECTION = -1
const val NETWORK_ERROR = -2
