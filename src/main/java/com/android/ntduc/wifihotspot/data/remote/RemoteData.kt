/*
 * Fetches frames and wraps the outcome in a Resource, checking connectivity before the HTTP call.
 */
package com.android.ntduc.wifihotspot.data.remote

import com.android.ntduc.wifihotspot.constant.error.NETWORK_ERROR
import com.android.ntduc.wifihotspot.constant.error.NO_INTERNET_CONNECTION
import com.android.ntduc.wifihotspot.data.Resource
import com.android.ntduc.wifihotspot.data.dto.frames.DataFrames
import com.android.ntduc.wifihotspot.data.remote.service.FramesService
import com.android.ntduc.wifihotspot.utils.network.NetworkConnectivity
import javax.inject.Inject

class RemoteData @Inject constructor(
    private val framesService: FramesService,
    private val networkConnectivity: NetworkConnectivity
) : RemoteDataSource {

    override suspend fun requestFrames(): Resource<DataFrames?>? {
        // When offline, no request is sent and NO_INTERNET_CONNECTION is returned at once.
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(NO_INTERNET_CONNECTION)
        }
        return try {
            val response = framesService.fetchFrames()
            // A 2xx response gives Success with a possibly null body; otherwise the HTTP status,
            // e.g. 404, becomes the error code.
            if (response.isSuccessful) Resource.Success(response.body()) else Resource.DataError(response.code())
        } catch (e: Exception) {
            Resource.DataError(NETWORK_ERROR)
        }
    }
}
