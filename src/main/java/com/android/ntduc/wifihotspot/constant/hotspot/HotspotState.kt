/*
 * Lists five hotspot states: two in transition, two settled, plus a failure state.
 */
package com.android.ntduc.wifihotspot.constant.hotspot

enum class HotspotState (){
    STATE_DISABLING,
    STATE_DISABLED,
    STATE_ENABLING,
    STATE_ENABLED,
    STATE_FAILED
}
