/*
 * Turns the device's Wi-Fi hotspot on and off and reports whether it is running, entirely through
 * reflection on hidden framework methods. Android 8.0 and above goes through ConnectivityManager
 * tethering. Older versions go through WifiManager's access-point methods. On older versions,
 * turnOnHotspot saves the Wi-Fi state in Hawk under "isWifiEnabledTemp" and turnOffHotspot
 * restores it, so an off call should follow an on call made by this object. Results reach callers
 * through optional lambdas rather than return values, and every reflective failure is caught,
 * printed and reported as a failure.
 */
package com.android.ntduc.wifihotspot.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.provider.Settings
import com.android.dx.stock.ProxyBuilder
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.orhanobut.hawk.Hawk
import java.io.File

object HotspotUtils {

    /**
     * Looks up the hidden nested callback type by its binary name; returns null when the platform
     * lacks it, and turnOnHotspot calls it twice, once for the proxy and once for the method
     * signature.
     */
    @SuppressLint("PrivateApi")
    private fun onStartTetheringCallbackClass(): Class<*>? {
        try {
            return Class.forName("android.net.ConnectivityManager\$OnStartTetheringCallback")
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    fun isHotspotActive(context: Context): Boolean {
        // On 8.0 and above, the hotspot counts as active when any tethered interface is reported;
        // a non-empty array gives true. Any reflective error falls through to false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val cm = context.getSystemService(ConnectivityManager::class.java)
                val methodGetTethered = cm.javaClass.getMethod("getTetheredIfaces")
                return !(methodGetTethered.invoke(cm) as Array<*>).isEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                // Below 8.0 the answer is whatever the hidden isWifiApEnabled returns, cast to
                // Boolean.
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val method = wifiManager.javaClass.getMethod("isWifiApEnabled")
                return method.invoke(wifiManager) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun isPermissionsWriteSettingGranted(context: Context): Boolean {
        // Settings.System.canWrite exists from API 23, so callers on older versions must not reach
        // this.
        return Settings.System.canWrite(context)
    }

    fun switchHotspot(
        context: Context,
        onTetheringStarted: (() -> Unit)? = null,
        onTetheringStopped: (() -> Unit)? = null,
        onTetheringFailed: (() -> Unit)? = null,
    ) {
        // The current state picks the direction; the analytics event is logged before the call, so
        // it is recorded even if the switch then fails.
        if (isHotspotActive(context)) {
            logFirebaseEvent("Hotspot_turn_off")
            turnOffHotspot(context, onTetheringStopped, onTetheringFailed)
        } else {
            logFirebaseEvent("Hotspot_turn_on")
            turnOnHotspot(context, onTetheringStarted, onTetheringFailed)
        }
    }

    fun turnOffHotspot(
        context: Context,
        onTetheringStopped: (() -> Unit)? = null,
        onTetheringFailed: (() -> Unit)? = null,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android Version 8.0 and above - Oreo
            try {
                val cm = context.getSystemService(ConnectivityManager::class.java)
                val method = cm.javaClass
                    .getDeclaredMethod("stopTethering", Int::class.javaPrimitiveType)
                // onTetheringStopped fires as soon as the reflective call returns without
                // throwing, not when the system confirms tethering has stopped.
                method.invoke(cm, ConnectivityManager.TYPE_MOBILE)
                onTetheringStopped?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
                onTetheringFailed?.invoke()
            }
        } else {
            try {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val method = wifiManager.javaClass
                    .getDeclaredMethod(
                        "setWifiApEnabled",
                        WifiConfiguration::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                method.invoke(wifiManager, null, false)
                // Restores the Wi-Fi state saved by turnOnHotspot; when nothing was saved, Wi-Fi
                // is left as it is.
                val isWifiEnabledTemp = Hawk.get<Boolean>("isWifiEnabledTemp")
                if (isWifiEnabledTemp != null) {
                    wifiManager.isWifiEnabled = isWifiEnabledTemp
                }
                onTetheringStopped?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
                onTetheringFailed?.invoke()
            }
        }
    }

    fun turnOnHotspot(
        context: Context,
        onTetheringStarted: (() -> Unit)? = null,
        onTetheringFailed: (() -> Unit)? = null,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android Version 8.0 and above - Oreo
            val dexDir: File = context.codeCacheDir
            var onStartCallback: Any? = null
            try {
                // Builds a runtime subclass of the hidden callback class whose two tethering
                // callbacks forward to the caller's lambdas, while every other method goes to the
                // superclass; the handler returns null for all calls.
                onStartCallback = ProxyBuilder.forClass(onStartTetheringCallbackClass())
                    .dexCache(dexDir).handler { proxy, method, args ->
                        when (method.name) {
                            "onTetheringStarted" -> onTetheringStarted?.invoke()
                            "onTetheringFailed" -> onTetheringFailed?.invoke()
                            else -> ProxyBuilder.callSuper(proxy, method, *(args ?: emptyArray()))
                        }
                        null
                    }.build()
            } catch (e: Exception) {
                e.printStackTrace()
                onTetheringFailed?.invoke()
                // Without a callback object startTethering cannot be called, so failure is
                // reported and the method stops here.
                return
            }

            try {
                val cm = context.getSystemService(ConnectivityManager::class.java)
                val method = cm.javaClass.getDeclaredMethod(
                    "startTethering", Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    onStartTetheringCallbackClass(),
                    Handler::class.java
                )
                // The success callback comes later, asynchronously, from the proxy; this call only
                // reports failure, and only if reflection throws.
                method.invoke(cm, ConnectivityManager.TYPE_MOBILE, false,  onStartCallback, null)
            } catch (e: Exception) {
                e.printStackTrace()
                onTetheringFailed?.invoke()
            }

        } else {
            try {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // The current Wi-Fi state is saved before Wi-Fi is switched off, so turnOffHotspot
                // can put it back afterwards.
                Hawk.put("isWifiEnabledTemp", wifiManager.isWifiEnabled)
                wifiManager.isWifiEnabled = false
                val method = wifiManager.javaClass
                    .getDeclaredMethod(
                        "setWifiApEnabled",
                        WifiConfiguration::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                method.invoke(wifiManager, null, true)
                // Below 8.0, success is reported as soon as setWifiApEnabled returns; its Boolean
                // result is not checked.
                onTetheringStarted?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
                onTetheringFailed?.invoke()
            }
        }
    }


}
