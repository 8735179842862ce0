package com.android.ntduc.wifihotspot.data

/**
 * The outcome of a data request: its data, or the error code of constant/error.
 */
sealed class Resource<T>(val data: T? = null, val errorCode: Int? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class DataError<T>(errorCode: Int) : Resource<T>(null, errorCode)
}
