package com.android.ntduc.wifihotspot.constant.user

/**
 * What the user was doing when a permission or setting was asked for. ActionViewModel turns it
 * into the matching NextAction once the request is granted.
 */
enum class Action {
    NONE,
    REQUEST_PERMISSION_GO_TO_WIFI_LIST,
    REQUEST_PERMISSION_GO_TO_PASSWORD_LIST,
    REQUEST_PERMISSION_GO_TO_WIFI_QR_SCAN,
    REQUEST_PERMISSION_GO_TO_WIFI_INFO,
    REQUEST_PERMISSION_GO_TO_CONNECTED_DEVICE,
    REQUEST_PERMISSION_TO_CONNECT_WIFI,
    REQUEST_PERMISSION_TO_SWITCH_HOTSPOT,
    REQUEST_PERMISSION_TO_SET_TIME_LIMIT_HOTSPOT,
    REQUEST_PERMISSION_TO_SET_DATA_LIMIT_HOTSPOT,
    REQUEST_PERMISSION_TO_SET_BATTERY_LIMIT_HOTSPOT
}
