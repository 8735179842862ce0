/*
 * Reports whether every permission in REQUIRED_PERMISSIONS_CAMERA, which holds only CAMERA, is
 * currently granted to the app.
 */
package com.android.ntduc.wifihotspot.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object CameraUtils {

    val REQUIRED_PERMISSIONS_CAMERA = arrayOf(Manifest.permission.CAMERA)

    fun allPermissionsCameraGranted(context: Context) =
        REQUIRED_PERMISSIONS_CAMERA.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
