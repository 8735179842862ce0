/*
 * Retrofit endpoint issuing GET frames against the base URL and returning the raw response.
 */
package com.android.ntduc.wifihotspot.data.remote.service

import com.android.ntduc.wifihotspot.data.dto.frames.DataFrames
import retrofit2.Response
import retrofit2.http.GET

interface FramesService {
    @GET("frames")
    suspend fun fetchFrames(): Response<DataFrames>
}
