/*
 * Serves saved Wi-Fi scan records by forwarding each of its three operations to LocalData, running
 * the call on the injected I/O context. Callers suspend until the local store returns, and
 * @Singleton keeps one shared instance per injection component.
 */
package com.android.ntduc.wifihotspot.data

import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.data.local.LocalData
import com.android.ntduc.wifihotspot.data.remote.RemoteData
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Singleton
class DataRepository @Inject constructor(
    private val remoteRepository: RemoteData,
    private val localRepository: LocalData,
    private val ioDispatcher: CoroutineContext
) : DataRepositorySource {

    /**
     * The result is the local store's, null included.
     */
    override suspend fun get(ssid: String): WifiScan? = withContext(ioDispatcher) {
        localRepository.get(ssid)
    }

    override suspend fun insert(wifiScan: WifiScan) = withContext(ioDispatcher) {
        localRepository.insert(wifiScan)
    }

    override suspend fun update(wifiScan: WifiScan) = withContext(ioDispatcher) {
        localRepository.update(wifiScan)
    }
}
