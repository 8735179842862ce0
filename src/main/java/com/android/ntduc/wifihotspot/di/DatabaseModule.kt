/*
 * Hilt module that opens the Room database once per app. It exposes the three DAOs from that same
 * instance, so every DAO user works on one database.
 */
package com.android.ntduc.wifihotspot.di

import android.app.Application
import androidx.room.Room
import com.android.ntduc.wifihotspot.data.local.db.AppDatabase
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseAppDao
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseFileDao
import com.android.ntduc.wifihotspot.data.local.db.dao.WifiScanDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    internal fun provideAppDatabase(application: Application): AppDatabase {
        // The database file name is fixed. Renaming it would open a new, empty database and leave
        // the stored rows in the old file.
        return Room.databaseBuilder(application, AppDatabase::class.java, "wifi_hotspot.db").build()
    }

    @Provides
    @Singleton
    internal fun provideBaseFileDao(appDatabase: AppDatabase): BaseFileDao {
        // Each DAO provider depends on AppDatabase, so Hilt builds the database before handing out
        // the first DAO.
        return appDatabase.baseFileDao()
    }

    @Provides
    @Singleton
    internal fun provideBaseAppDao(appDatabase: AppDatabase): BaseAppDao {
        return appDatabase.baseAppDao()
    }

    @Provides
    @Singleton
    internal fun provideWifiScanDao(appDatabase: AppDatabase): WifiScanDao {
        return appDatabase.wifiScanDao()
    }
}
