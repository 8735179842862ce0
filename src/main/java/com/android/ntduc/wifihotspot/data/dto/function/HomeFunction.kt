/*
 * Describes one home-screen entry as an id plus a drawable resource id and a string resource id,
 * and keeps a companion catalog of seven such entries. The id constants name each entry, and all
 * pairs each id with its icon and label. Instances are Parcelable, so they can travel in bundles.
 */
package com.android.ntduc.wifihotspot.data.dto.function

import android.os.Parcelable
import com.android.ntduc.wifihotspot.R
import kotlinx.parcelize.Parcelize

/**
 * Because of the defaults, a no-argument HomeFunction() is equal, by data class equality, to the
 * WIFI_LIST entry in all.
 */
@Parcelize
data class HomeFunction(
    val id: Int = 0,
    val icon: Int = R.drawable.ic_wifi_list,
    val name: Int = R.string.wifi_list
) : Parcelable {
    companion object {
        /**
         * Each id equals the entry's position in all, from 0 to 6.
         */
        const val WIFI_LIST = 0
        /**
         * Being const, these ids are inlined at compile time into any code that uses them.
         */
        const val PASSWORD_LIST = 1
        const val WIFI_PASSWORD_GENERATOR = 2
        const val WIFI_QR_SCAN = 3
        const val WIFI_INFO = 4
        const val CONNECTED_DEVICE = 5
        const val SPEED_TEST = 6

        /**
         * This is one shared mutable list, so changes to it are seen by every reader of all.
         */
        val all: ArrayList<HomeFunction> = arrayListOf(
            HomeFunction(WIFI_LIST, R.drawable.ic_wifi_list, R.string.wifi_list),
            HomeFunction(PASSWORD_LIST, R.drawable.ic_password_list, R.string.password_list),
            HomeFunction(WIFI_PASSWORD_GENERATOR, R.drawable.ic_wifi_password_generator, R.string.wifi_password_generator),
            HomeFunction(WIFI_QR_SCAN, R.drawable.ic_wifi_qr_scan, R.string.wifi_qr_scan),
            HomeFunction(WIFI_INFO, R.drawable.ic_wifi_info, R.string.wifi_info),
            HomeFunction(CONNECTED_DEVICE, R.drawable.ic_connected_device, R.string.connected_device),
            HomeFunction(SPEED_TEST, R.drawable.ic_speed_test, R.string.speed_test)
        )
    }
}
