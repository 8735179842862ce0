/*
 * Room database holding the WifiScan, BaseApp and BaseFile tables; Room builds the concrete class,
 * and each abstract method returns that table's DAO.
 */
package com.android.ntduc.wifihotspot.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.android.ntduc.wifihotspot.data.dto.app.BaseApp
import com.android.ntduc.wifihotspot.data.dto.file.BaseFile
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseAppDao
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseFileDao
import com.android.ntduc.wifihotspot.data.local.db.dao.WifiScanDao

/**
 * Any entity change needs a higher version and a migration, or Room fails when opening.
 */
@Database(entities = [WifiScan::class, BaseApp::class, BaseFile::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun baseFileDao(): BaseFileDao
    abstract fun baseAppDao(): BaseAppDao
    abstract fun wifiScanDao(): WifiScanDao
}
