/*
 * Stores, changes, removes and looks up saved Wi-Fi scan records for callers through one injected
 * class. Each method passes its argument straight to the Room DAO and blocks the calling thread
 * until the database work finishes.
 */
package com.android.ntduc.wifihotspot.data.local

import android.content.Context
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseAppDao
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseFileDao
import com.android.ntduc.wifihotspot.data.local.db.dao.WifiScanDao
import javax.inject.Inject

class LocalData @Inject constructor(private val context: Context,
                                    private val baseFileDao: BaseFileDao,
                                    private val baseAppDao: BaseAppDao,
                                    private val wifiScanDao: WifiScanDao
) {

    fun delete(wifiScan: WifiScan){
        wifiScanDao.delete(wifiScan)
    }

    fun insert(wifiScan: WifiScan){
        wifiScanDao.insert(wifiScan)
    }

    /**
     * Returns the first row whose ssid matches, or null when none does. If the same ssid is stored
     * more than once, which row comes first is not fixed, because the query sets no order.
     */
    fun get(ssid: String): WifiScan? {
        wifiScanDao.getBy(ssid).apply {
            if (isEmpty()){
                return null
            } else {
                return this[0]
            }
        }
    }

    fun update(wifiScan: WifiScan){
        wifiScanDao.update(wifiScan)
    }

}
