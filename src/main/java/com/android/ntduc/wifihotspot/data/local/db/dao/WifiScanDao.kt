/*
 * Declares the blocking Room operations on the WifiScan table, which LocalData calls.
 */
package com.android.ntduc.wifihotspot.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan

@Dao
interface WifiScanDao {
    /**
     * With Room's default ABORT conflict rule, inserting a row whose primary key already exists
     * throws.
     */
    @Insert
    fun insert(wifiScan: WifiScan)

    @Delete
    fun delete(wifiScan: WifiScan)

    @Query("DELETE FROM WifiScan")
    fun deleteAll()

    @Update
    fun update(wifiScan: WifiScan)

    @Query("SELECT * FROM WifiScan")
    fun getAll(): List<WifiScan?>

    /**
     * Returns a list, so an ssid stored more than once yields every match.
     */
    @Query("SELECT * FROM WifiScan where ssid = :ssid")
    fun getBy(ssid: String): List<WifiScan>

}
