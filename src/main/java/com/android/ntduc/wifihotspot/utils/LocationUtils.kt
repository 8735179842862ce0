/*
 * Checks whether both location permissions are granted and whether GPS location is switched on.
 */
package com.android.ntduc.wifihotspot.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

object LocationUtils {

    val REQUIRED_PERMISSIONS_LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * True only when fine and coarse location are both granted; one denied entry makes it false.
     */
    fun allPermissionsLocationGranted(context: Context) =
        REQUIRED_PERMISSIONS_LOCATION.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    fun isEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(LocationManager::class.java)
        // Only the GPS provider is checked, so a device with network-only location reports false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


}
