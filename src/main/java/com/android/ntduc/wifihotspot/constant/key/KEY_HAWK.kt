/*
 * Collects string keys for stored flags and config values, shared as top-level constants.
 */
package com.android.ntduc.wifihotspot.constant.key

/**
 * Declared as a plain val rather than const, so it is a runtime property and is not inlined at
 * compile time.
 */
val KEY_CONFIG_ADS = "config_ads_132"
const val FCM_TOKEN = "FCM_TOKEN"
const val BATTERY_CURRENT = "BATTERY_CURRENT"
const val IS_START_LANGUAGE = "IS_START_LANGUAGE"
const val IS_START_ONBOARD = "IS_START_ONBOARD"
const val IS_START_PERMISSION = "IS_START_PERMISSION"
const val CONFIG_NATIVE_ADS_OB_LANGUAGE_V130 = "config_native_ads_ob_language_v130"
const val CONFIG_TIME_AUTO_SCROLL_OB = "config_time_auto_scroll_ob"
const val KEY_STATE_SCROLL_VIEW_HOME = "KEY_STATE_SCROLL_VIEW_HOME"
const val TIME_OUT_NATIVE_SPLASH = "time_out_native_splash"
const val ON_OFF_FLOW_IAP_BEFORE_INTER_ALL_APP = "on_off_iap_then_inter_all_app"
const val ON_OFF_NOTIFICATION_PERMISSION = "on_off_noti_permission"
