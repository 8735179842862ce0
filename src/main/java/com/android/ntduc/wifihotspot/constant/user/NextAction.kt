package com.android.ntduc.wifihotspot.constant.user

/**
 * The step a screen continues with after a granted request; NONE means nothing is pending.
 */
enum class NextAction {
    NONE,
    GO_TO_WIFI_LIST,
    GO_TO_PASSWORD_LIST,
    GO_TO_WIFI_QR_SCAN,
    GO_TO_WIFI_INFO,
    GO_TO_CONNECTED_DEVICE,
    TO_CONNECT_WIFI,
    TO_SWITCH_HOTSPOT,
    TO_SET_TIME_LIMIT_HOTSPOT,
    TO_SET_DATA_LIMIT_HOTSPOT,
    TO_SET_BATTERY_LIMIT_HOTSPOT
}
