/*
 * Load state of one ad: not started, loading, loaded or failed.
 */
package com.android.ntduc.wifihotspot.utils.ads

enum class StateAds { None, Loading, Loaded, Error }
