/*
 * Declares a single suspending request for frame data, wrapped in a nullable Resource.
 */
package com.android.ntduc.wifihotspot.data.remote

import com.android.ntduc.wifihotspot.data.Resource
import com.android.ntduc.wifihotspot.data.dto.frames.DataFrames

interface RemoteDataSource {
    suspend fun requestFrames(): Resource<DataFrames?>?
}
