/*
 * Adds Context extensions for opening the dialer, checking permissions, reading screen
 * configuration and available memory, and looking up system services. Nothing is cached: each call
 * reads the Context's resources, permission state or service registry again. The orientation and
 * size checks all read resources.configuration, and isOneHanded builds on isPortrait. The service
 * accessors use one of three casts: nullable, safe (as?) or non-null. The cast decides whether a
 * missing or mismatched service comes back as null or throws.
 */
package com.android.ntduc.wifihotspot.utils.context

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.WallpaperManager
import android.app.admin.DevicePolicyManager
import android.app.job.JobScheduler
import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.ConsumerIrManager
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRouter
import android.media.projection.MediaProjectionManager
import android.media.session.MediaSessionManager
import android.media.tv.TvInputManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pManager
import android.nfc.NfcManager
import android.os.BatteryManager
import android.os.Build
import android.os.DropBoxManager
import android.os.PowerManager
import android.os.UserManager
import android.os.Vibrator
import android.os.VibratorManager
import android.os.storage.StorageManager
import android.print.PrintManager
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager
import android.view.inputmethod.InputMethodManager
import android.view.textservice.TextServicesManager

import androidx.core.content.ContextCompat

/**
 *
 * This extension function launches the dialer with the number provided
 *
 * @param `number` = number to direct the intent to
 */
fun Context.dial(number: String?) {

    // ACTION_DIAL only opens the dialer with the number filled in and does not place the call. The
    // number is put into a tel: URI by string templating, so a null argument becomes the literal
    // text null.
    Intent(
        Intent.ACTION_DIAL,
        Uri.parse("tel:$number")
    ).also { startActivity(it) }
}

/**
 *
 *  This extension function checks if list of permissions is granted
 *
 *
 * @param `permissions` = list of permissions to check
 */
fun Context.arePermissionsGranted(vararg permissions: String): Boolean {
    // Checks the permissions in the order given and stops at the first one that is not granted.
    // Example: (CAMERA granted, LOCATION denied, SMS unchecked) returns false after the second
    // check.
    permissions.forEach {
        // ContextCompat.checkSelfPermission returns either PERMISSION_GRANTED or
        // PERMISSION_DENIED, so any result other than granted counts as a failure.
        if (ContextCompat.checkSelfPermission(
                this,
                it
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Returning here leaves the whole function, not just the forEach lambda, because
            // forEach is inline.
            return false
        }
    }

    // Reached only when every permission passed, or when no permissions were passed at all: an
    // empty vararg returns true.
    return true
}

/**
 *
 *  This extension function checks if permission is granted
 *
 *
 * @param `permission` =  permission to check
 */
fun Context.isPermissionGranted(permission: String): Boolean {
    // Same check as one step of arePermissionsGranted, but for a single permission.
    return ContextCompat.checkSelfPermission(this, permission) ==
            PackageManager.PERMISSION_GRANTED
}

/**
 *
 *  This extension function get current configuration
 *
 *
 * @return android current configuration
 */
val Context.configuration: Configuration
    get() = resources.configuration

/**
 *
 *  This extension function check if the phone is a tablet or not
 *
 *
 * @return answer is the screen size large or bigger
 */
fun Context.isTablet(): Boolean {
    // The mask keeps only the screen-size bits of screenLayout and drops the other layout flags.
    // The large and xlarge size classes pass; small, normal and undefined do not.
    return (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

/**
 *
 *  This extension function check if the phone is a in landscape mode or not
 *
 *
 * @return answer is a mobile device currently in landscape
 */
fun Context.isLandscape(): Boolean {
    // A configuration whose orientation is undefined makes both isLandscape and isPortrait return
    // false.
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 *
 *  This extension function check if the phone is a in portrait mode or not
 *
 *
 * @return answer is a mobile device currently in portrait
 */
fun Context.isPortrait(): Boolean {
    // Compared with exact equality, so this is not simply the inverse of isLandscape.
    return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

/**
 *
 *  This extension function check if the phone can be used one handed,
 *  i.e. it is in portrait mode and its smallest screen width is below 600dp
 *
 *
 * @return answer is a mobile device currently usable one handed
 */
fun Context.isOneHanded(): Boolean {
    // Landscape or undefined orientation always gives false, whatever the screen width.
    return if (isPortrait()) {
        // Uses the smallest width, which does not change on rotation. Example: a 411dp phone gives
        // true, and a 600dp device gives false because the comparison is strict.
        resources.configuration.smallestScreenWidthDp < 600
    } else {
        // Reached when isPortrait is false.
        false
    }
}

/**
 *
 *  This extension function dynamically fetches device's available memory size in MB
 *
 */
val Context.getDeviceUsableMemory: Long
    get() {
        // getMemoryInfo fills this object in place rather than returning a new one, so it must be
        // created first.
        val memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        (this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getMemoryInfo(memoryInfo)
        // availMem is in bytes, and 0x100000 is 1,048,576, so the result is in whole mebibytes
        // with the remainder dropped by integer division. Example: 3,221,225,472 bytes gives 3072.
        return memoryInfo.availMem / 0x100000L
    }

/**
 * Suppresses lint's service-cast check on the lookup below. The nullable cast returns null when no
 * service is registered, but throws ClassCastException if a different type comes back.
 */
@SuppressLint("ServiceCast")
fun Context.getWallpaperManager(): WallpaperManager? = getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager?

/**
 *
 *  This extension function retrieves the [WindowManager] service of the app
 */
fun Context.getWindowManager(): WindowManager? = getSystemService(Context.WINDOW_SERVICE) as WindowManager?
fun Context.getLayoutInflater(): LayoutInflater? = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
fun Context.getAccessibilityManager(): AccessibilityManager? = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
fun Context.getAccountManager(): AccountManager? = getSystemService(Context.ACCOUNT_SERVICE) as AccountManager?
val Context.activityManager: ActivityManager
    get() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
/**
 * The safe cast as? returns null both when the service is missing and when it has another type, so
 * this never throws from the cast.
 */
val Context.alarmManager: AlarmManager?
    get() = getSystemService(Context.ALARM_SERVICE) as? AlarmManager
/**
 * Uses the same nullable-cast pattern as the wallpaper lookup.
 */
fun Context.getAppOpsManager(): AppOpsManager? = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
fun Context.getAppWidgetManager(): AppWidgetManager = getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
/**
 * A non-null cast: callers get a plain AudioManager, but a null service throws instead of
 * returning null.
 */
fun Context.getAudioManager(): AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
/**
 * Non-null cast, so a missing battery service throws.
 */
fun Context.getBatteryManager(): BatteryManager = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
/**
 * Non-null cast, so a device whose service lookup returns null for Bluetooth throws here.
 */
fun Context.getBluetoothManager(): BluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
/**
 * Non-null cast, so a missing camera service throws.
 */
fun Context.getCameraManager(): CameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
/**
 * Nullable cast, so only a type mismatch throws.
 */
fun Context.getCaptioningManager(): CaptioningManager? = getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager?
fun Context.getClipboardManager(): ClipboardManager? = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
/**
 * A safe cast, so callers must handle null on every access.
 */
val Context.connectivityManager: ConnectivityManager?
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
/**
 * A device with no infrared service yields null rather than an exception.
 */
fun Context.getConsumerIrManager(): ConsumerIrManager? = getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
val Context.devicePolicyManager: DevicePolicyManager?
    get() = getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager
/**
 * Uses the same nullable-cast pattern as the other get-style accessors.
 */
fun Context.getDisplayManager(): DisplayManager? = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
fun Context.getDownloadManager(): DownloadManager? = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
fun Context.getDropBoxManager(): DropBoxManager? = getSystemService(Context.DROPBOX_SERVICE) as DropBoxManager?
val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
/**
 * Looks up the same service as inputMethodManager. This property uses as?, so it gives null where
 * the other would throw.
 */
val Context.inputManager: InputMethodManager?
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
/**
 * A safe cast, so null covers both a missing and a mismatched service.
 */
val Context.jobScheduler: JobScheduler?
    get() = getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
/**
 * Returns null rather than throwing when the keyguard service is unavailable.
 */
val Context.keyguardManager: KeyguardManager?
    get() = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
/**
 * Nullable cast, so only a type mismatch throws.
 */
fun Context.getLauncherApps(): LauncherApps? = getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps?
fun Context.getLocationManager(): LocationManager? = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
fun Context.getMediaProjectionManager(): MediaProjectionManager? = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
fun Context.getMediaRouter(): MediaRouter? = getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter?
fun Context.getMediaSessionManager(): MediaSessionManager? = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager?
fun Context.getNfcManager(): NfcManager? = getSystemService(Context.NFC_SERVICE) as NfcManager?
val Context.notificationManager: NotificationManager?
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
/**
 * Returns null where the network service discovery manager is not available.
 */
fun Context.getNsdManager(): NsdManager? = getSystemService(Context.NSD_SERVICE) as NsdManager?
fun Context.getPowerManager(): PowerManager? = getSystemService(Context.POWER_SERVICE) as PowerManager?
fun Context.getPrintManager(): PrintManager? = getSystemService(Context.PRINT_SERVICE) as PrintManager?
fun Context.getRestrictionsManager(): RestrictionsManager? = getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager?
fun Context.getSearchManager(): SearchManager? = getSystemService(Context.SEARCH_SERVICE) as SearchManager?
fun Context.getSensorManager(): SensorManager? = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
fun Context.getStorageManager(): StorageManager? = getSystemService(Context.STORAGE_SERVICE) as StorageManager?
fun Context.getTelecomManager(): TelecomManager? = getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
val Context.telephonyManager: TelephonyManager?
    get() = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
/**
 * Nullable cast, like the surrounding getters.
 */
fun Context.getTextServicesManager(): TextServicesManager? = getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager?
fun Context.getTvInputManager(): TvInputManager? = getSystemService(Context.TV_INPUT_SERVICE) as TvInputManager?
fun Context.getUiModeManager(): UiModeManager? = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
val Context.usageStatsManager: UsageStatsManager?
    get() = getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
/**
 * Returns null where no USB service exists.
 */
fun Context.getUsbManager(): UsbManager? = getSystemService(Context.USB_SERVICE) as UsbManager?
fun Context.getUserManager(): UserManager? = getSystemService(Context.USER_SERVICE) as UserManager?
val Context.vibrator: Vibrator
    get() {
        // From API 31 (S) the vibrator comes from VibratorManager.defaultVibrator. Older releases
        // use the single VIBRATOR_SERVICE, which is deprecated on newer APIs, hence the
        // suppression below.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            // Only reached below API 31, where VIBRATOR_MANAGER_SERVICE does not exist.
            @Suppress("DEPRECATION")
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }
/**
 * Looked up on applicationContext, so the returned manager is tied to the application rather than
 * to this Context, even when this is an Activity.
 */
val Context.wifiManager: WifiManager?
    get() = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
fun Context.getWifiP2pManager(): WifiP2pManager? = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager?
