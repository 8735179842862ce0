/*
 * Builds the HTTP stack as a chain of singletons. A header interceptor and a basic logger go into
 * one OkHttpClient. That client and a Moshi instance back a Retrofit named frames at BASE_URL,
 * from which FramesService is created. Every request made through that service shares the client's
 * connection pool and interceptors.
 */
package com.android.ntduc.wifihotspot.di

import com.android.ntduc.wifihotspot.constant.api.BASE_URL
import com.android.ntduc.wifihotspot.data.remote.service.FramesService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Provides
    @Singleton
    fun provideInterceptor(): Interceptor {
        // Sets Accept to application/json on each outgoing request, replacing any value already
        // present, before passing it on.
        return Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
        }
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // BASIC logs only the request and response lines with sizes and timing, not headers or
        // bodies.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(headerInterceptor: Interceptor, logger: HttpLoggingInterceptor): OkHttpClient {
        // Application interceptors run in the order they are added, so the logger sees each
        // request after the header is set.
        return OkHttpClient.Builder().addInterceptor(headerInterceptor).addInterceptor(logger).build()
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    @Provides
    @Singleton
    @Named("frames")
    fun provideFramesRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    fun provideFramesService(@Named("frames") retrofit: Retrofit): FramesService {
        return retrofit.create(FramesService::class.java)
    }
}
