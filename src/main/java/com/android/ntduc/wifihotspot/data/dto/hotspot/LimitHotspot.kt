/*
 * Holds one selectable hotspot limit option and builds the fixed option lists for battery, data
 * and time limits. Each builder makes a new list on every call. Each list starts with a no-limit
 * entry whose value is 0, and ids count up from 1 in list order. Titles that need translation are
 * read from string resources, so each builder takes a Context, while plain numeric titles such as
 * "15%" or "500MB" are written inline.
 */
package com.android.ntduc.wifihotspot.data.dto.hotspot

import android.content.Context
import android.os.Parcelable
import com.android.ntduc.wifihotspot.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an option can be put in a Bundle or Intent and read
 * back with the same id, title and value.
 */
@Parcelize
data class LimitHotspot(
    val id: Int = 0,
    val title: String = "",
    val value: Int = 0,
) : Parcelable {
    /**
     * The builders share no state, so changing one returned list does not affect later calls.
     */
    companion object {
        /**
         * The value is the percentage shown in the title, for example "20%" gives 20, and 0 is the
         * no-limit choice.
         */
        fun getListBatteryLimit(context: Context): ArrayList<LimitHotspot> {
            return arrayListOf(
                LimitHotspot(
                    id = 1,
                    title = context.getString(R.string.no_limit),
                    value = 0
                ),
                LimitHotspot(
                    id = 2,
                    title = "15%",
                    value = 15
                ),
                LimitHotspot(
                    id = 3,
                    title = "20%",
                    value = 20
                ),
                LimitHotspot(
                    id = 4,
                    title = "30%",
                    value = 30
                )
            )
        }

        /**
         * The value is counted in megabytes with 1GB taken as 1024, so "5GB" becomes 5 × 1024 =
         * 5120 and "10GB" becomes 10240.
         */
        fun getListDataLimit(context: Context): ArrayList<LimitHotspot> {
            return arrayListOf(
                LimitHotspot(
                    id = 1,
                    title = context.getString(R.string.no_limit),
                    value = 0
                ),
                LimitHotspot(
                    id = 2,
                    title = "500MB",
                    value = 500
                ),
                LimitHotspot(
                    id = 3,
                    title = "1GB",
                    value = 1024
                ),
                LimitHotspot(
                    id = 4,
                    title = "2GB",
                    value = 2048
                ),
                LimitHotspot(
                    id = 5,
                    title = "5GB",
                    value = 5120
                ),
                LimitHotspot(
                    id = 6,
                    title = "10GB",
                    value = 10240
                )
            )
        }

        /**
         * Every title here comes from a resource, including the no-limit one, and the values run
         * 5, 15, 30, 45 and 60 in ascending order after 0.
         */
        fun getListTimeLimit(context: Context): ArrayList<LimitHotspot> {
            return arrayListOf(
                LimitHotspot(
                    id = 1,
                    title = context.getString(R.string.no_limit),
                    value = 0
                ),
                LimitHotspot(
                    id = 2,
                    title = context.getString(R.string._5_minutes),
                    value = 5
                ),
                LimitHotspot(
                    id = 3,
                    title = context.getString(R.string._15_minutes),
                    value = 15
                ),
                LimitHotspot(
                    id = 4,
                    title = context.getString(R.string._30_minutes),
                    value = 30
                ),
                LimitHotspot(
                    id = 5,
                    title = context.getString(R.string._45_minutes),
                    value = 45
                ),
                LimitHotspot(
                    id = 6,
                    title = context.getString(R.string._60_minutes),
                    value = 60
                )
            )
        }
    }
}
