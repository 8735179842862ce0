/*
 * Makes Hilt hand out the single DataRepository wherever a DataRepositorySource is injected, so
 * DataRepository must itself be constructible by Hilt.
 */
package com.android.ntduc.wifihotspot.di

import com.android.ntduc.wifihotspot.data.DataRepository
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {
    @Binds
    @Singleton
    abstract fun provideDataRepository(dataRepository: DataRepository): DataRepositorySource
}
