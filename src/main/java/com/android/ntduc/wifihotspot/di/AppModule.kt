/*
 * Hilt module in the singleton component that supplies three app-wide objects. These are a
 * LocalData built from the application context and the three DAOs, a CoroutineContext fixed to
 * Dispatchers.IO, and a NetworkConnectivity. Each provider is @Singleton, so one instance is
 * shared for the life of the app.
 */
package com.android.ntduc.wifihotspot.di

import android.content.Context
import com.android.ntduc.wifihotspot.data.local.LocalData
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseAppDao
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseFileDao
import com.android.ntduc.wifihotspot.data.local.db.dao.WifiScanDao
import com.android.ntduc.wifihotspot.utils.network.Network
import com.android.ntduc.wifihotspot.utils.network.NetworkConnectivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    @Provides
    @Singleton
    fun provideLocalRepository(
        @ApplicationContext context: Context,
        baseFileDao: BaseFileDao,
        baseAppDao: BaseAppDao,
        wifiScanDao: WifiScanDao
    ): LocalData {
        // The DAOs come from DatabaseModule, so building LocalData first causes the Room database
        // to be created.
        return LocalData(context, baseFileDao, baseAppDao, wifiScanDao)
    }

    @Provides
    @Singleton
    fun provideCoroutineContext(): CoroutineContext {
        // Any class injecting a plain CoroutineContext gets the IO dispatcher. The binding is
        // keyed by type alone, so a second unqualified CoroutineContext provider would be a
        // duplicate binding.
        return Dispatchers.IO
    }

    @Provides
    @Singleton
    fun provideNetworkConnectivity(@ApplicationContext context: Context): NetworkConnectivity {
        // Binds the interface to Network, created with the application context rather than an
        // activity.
        return Network(context)
    }
}
