/*
 * Base activity that binds a layout, tracks Wi-Fi, location and hotspot state through broadcast
 * receivers, and feeds that state into shared view models. Each permission or settings request
 * follows one pattern: an explanation dialog (when used) stores the pending Action in actionVM, a
 * pre-registered launcher opens the system dialog or settings screen, and on return the permission
 * is re-checked. A granted result leads to actionVM.setNextAction() and a denied one resets the
 * action to Action.NONE. onCreate fetches system services and builds receivers before calling the
 * subclass hooks in a fixed order. Receivers and the Android 12+ network callback are paired with
 * lifecycle methods, so that each registration has a matching removal.
 */
package com.android.ntduc.wifihotspot.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.broadcast.BatteryLevelReceiver
import com.android.ntduc.wifihotspot.broadcast.ConnectWifiStateReceiver
import com.android.ntduc.wifihotspot.broadcast.HotspotStateReceiver
import com.android.ntduc.wifihotspot.broadcast.LocationStateReceiver
import com.android.ntduc.wifihotspot.broadcast.WifiScanReceiver
import com.android.ntduc.wifihotspot.broadcast.WifiStateReceiver
import com.android.ntduc.wifihotspot.constant.hotspot.HotspotState
import com.android.ntduc.wifihotspot.constant.user.Action
import com.android.ntduc.wifihotspot.notification.FirebaseMessagingReceiver
import com.android.ntduc.wifihotspot.ui.component.dialog.CameraPermissionDialog
import com.android.ntduc.wifihotspot.ui.component.dialog.ChangeWifiPermissionDialog
import com.android.ntduc.wifihotspot.ui.component.dialog.DataUsagePermissionDialog
import com.android.ntduc.wifihotspot.ui.component.dialog.LocationAvailableDialog
import com.android.ntduc.wifihotspot.ui.component.dialog.LocationPermissionDialog
import com.android.ntduc.wifihotspot.ui.component.dialog.NotificationPermissionDialog
import com.android.ntduc.wifihotspot.ui.component.dialog.OverlayPermissionDialog
import com.android.ntduc.wifihotspot.ui.viewmodel.ActionViewModel
import com.android.ntduc.wifihotspot.ui.viewmodel.HotspotViewModel
import com.android.ntduc.wifihotspot.ui.viewmodel.SpeedTestViewModel
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel
import com.android.ntduc.wifihotspot.utils.CameraUtils
import com.android.ntduc.wifihotspot.utils.DataUsageUtils
import com.android.ntduc.wifihotspot.utils.HotspotUtils
import com.android.ntduc.wifihotspot.utils.LocaleHelper
import com.android.ntduc.wifihotspot.utils.LocationUtils
import com.android.ntduc.wifihotspot.utils.NotificationUtils
import com.android.ntduc.wifihotspot.utils.TimeLimitHotspot
import com.android.ntduc.wifihotspot.utils.WifiUtils
import com.android.ntduc.wifihotspot.utils.activity.hideNavigationBar
import com.android.ntduc.wifihotspot.utils.activity.showNavigationBar
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.context.copyToClipboard
import com.android.ntduc.wifihotspot.utils.toast.shortToast
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.skydoves.bindables.BindingActivity

/**
 * Subclasses pass their layout id and fill in the open hooks (loadAds, initView, addEvent,
 * addObservers, initData) plus any permission outcomes they care about.
 */
abstract class BaseActivity<T : ViewDataBinding>(@LayoutRes val contentLayoutId: Int) :
    BindingActivity<T>(contentLayoutId) {

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the activity reaches STARTED. Every result from this launcher is forwarded to
     * onActivityForResult, whatever screen was launched with it.
     */
    val startActivityForResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), {
            onActivityForResult(it)
        })

    /**
     * Set by subclasses. The lifecycle methods below resume and pause only the banner, and destroy
     * both in onDestroy.
     */
    var banner: BannerAds<*>? = null
    var native: NativeAds<*>? = null

    lateinit var wifiManager: WifiManager
    lateinit var connectivityManager: ConnectivityManager
    /**
     * Null means no callback is registered. getWifiInfo uses this to avoid registering twice, and
     * removeWifiInfo and onStop reset it to null so the next getWifiInfo registers again.
     */
    private var connectivityManagerNetworkCallback: ConnectivityManager.NetworkCallback? = null
    lateinit var locationManager: LocationManager
    lateinit var usageStatsManager: UsageStatsManager

    /**
     * Created in onCreate. These are only registered between onStart and onStop, except the
     * hotspot and battery receivers, which live from onCreate to onDestroy.
     */
    private lateinit var wifiScanReceiver: WifiScanReceiver
    private lateinit var wifiStateReceiver: WifiStateReceiver
    private lateinit var connectWifiStateReceiver: ConnectWifiStateReceiver
    private lateinit var hotspotStateReceiver: HotspotStateReceiver
    private lateinit var batteryLevelReceiver: BatteryLevelReceiver
    private lateinit var firebaseMessagingReceiver: FirebaseMessagingReceiver
    private lateinit var locationStateReceiver: LocationStateReceiver

    /**
     * The settings screen returns no useful result code, so the ActivityResult is ignored and the
     * real capability is re-read when the user comes back.
     */
    private val changeWifiPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _: ActivityResult ->
            if (WifiUtils.canChangeWifi(this)) {
                onPermissionsChangeWifiGranted()
            } else {
                onPermissionsChangeWifiDenied()
            }
        }

    /**
     * Same re-check pattern as above, for the exact-alarm settings page opened by
     * requestPermissionsAlarm.
     */
    private val alarmPermissionRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult ->
        if (TimeLimitHotspot.isPermissionsScheduleExactAlarmsGranted(this)) {
            onPermissionsAlarmGranted()
        } else {
            onPermissionsAlarmDenied()
        }
    }

    /**
     * getOrDefault treats a missing key as denied. An empty map, as returned when the request is
     * cancelled, therefore reaches onPermissionsCameraDenied.
     */
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        if (permissions.getOrDefault(Manifest.permission.CAMERA, false)) {
            onPermissionsCameraGranted()
        } else {
            onPermissionsCameraDenied()
        }
    }

    /**
     * Result of the app-details page opened by goToCameraSetting. Because the user may have
     * changed anything there, the full camera check is re-run instead of reading the result.
     */
    private val cameraSettingsPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _: ActivityResult ->
            if (CameraUtils.allPermissionsCameraGranted(this)) {
                onPermissionsCameraGranted()
            } else {
                onPermissionsCameraDenied()
            }
        }

    private val dataUsagePermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _: ActivityResult ->
            if (DataUsageUtils.isPermissionsDataUsageGranted(this)) {
                onPermissionsDataUsageGranted()
            } else {
                onPermissionsDataUsageDenied()
            }
        }

    /**
     * Both fine and coarse must come back true. If the user grants only approximate location, the
     * map holds FINE=false, COARSE=true, and the denied branch runs.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            if (permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)
                && permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
            ) {
                onPermissionsLocationGranted()
            } else {
                onPermissionsLocationDenied()
            }
        }

    /**
     * Handles return from the system location toggle screen. Only whether location services are
     * now on decides which handler runs.
     */
    private val locationSettingRequest =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _: ActivityResult ->
            if (LocationUtils.isEnabled(this)) {
                onLocationEnable()
            } else {
                onLocationDisable()
            }
        }

    /**
     * Permission granted on the app-details page ends in the same handlers as the runtime dialog,
     * so subclasses see one outcome regardless of route.
     */
    private val locationSettingsPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _: ActivityResult ->
            if (LocationUtils.allPermissionsLocationGranted(this)) {
                onPermissionsLocationGranted()
            } else {
                onPermissionsLocationDenied()
            }
        }

    private val notificationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        if (permissions.getOrDefault(Manifest.permission.POST_NOTIFICATIONS, false)) {
            onPermissionsNotificationGranted()
        } else {
            onPermissionsNotificationDenied()
        }
    }

    private val notificationSettingsPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _: ActivityResult ->
            if (NotificationUtils.allPermissionsNotificationGranted(this)) {
                onPermissionsNotificationGranted()
            } else {
                onPermissionsNotificationDenied()
            }
        }

    /**
     * Settings.canDrawOverlays is queried directly here, while requestPermissionsOverlay checks
     * through WifiUtils.canDrawOverlays.
     */
    private val overlayPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _: ActivityResult ->
            if (Settings.canDrawOverlays(this)) {
                onPermissionsOverlayGranted()
            } else {
                onPermissionsOverlayDenied()
            }
        }

    private val readPhoneStatePermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        if (permissions.getOrDefault(Manifest.permission.READ_PHONE_STATE, false)) {
            onPermissionsReadPhoneStateGranted()
        } else {
            onPermissionsReadPhoneStateDenied()
        }
    }

    private val writeSettingsPermissionRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult ->
        if (HotspotUtils.isPermissionsWriteSettingGranted(this)) {
            onPermissionsWriteSettingsGranted()
        } else {
            onPermissionsWriteSettingsDenied()
        }
    }

    /**
     * Activity-scoped view models, shared with fragments of this activity that ask for the
     * activity's view model store.
     */
    val wifiVM: WifiViewModel by viewModels()
    val hotspotVM: HotspotViewModel by viewModels()
    private val speedTestVM: SpeedTestViewModel by viewModels()
    val actionVM: ActionViewModel by viewModels()

    /**
     * Each nullable argument lets a caller pass a value it already knows from an event, for
     * example the connect state from a broadcast. Arguments left null fall back to a live query.
     */
    private fun getWifiInfo(
        isConnectedToWifi: Boolean? = null,
        isLocationEnable: Boolean? = null,
        allPermissionsLocationGranted: Boolean? = null
    ) {
        @Suppress("DEPRECATION") if (isConnectedToWifi ?: WifiUtils.isConnectedWifi(
                this
            ) &&
            (isLocationEnable ?: LocationUtils.isEnabled(this)) &&
            (allPermissionsLocationGranted ?: LocationUtils.allPermissionsLocationGranted(
                this
            ))
        ) {
            // On Android 12+ info arrives through a registered callback, and this returns early
            // when one is already registered. Without that guard, every connect broadcast would
            // add another callback and duplicate setWifiInfo calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (connectivityManagerNetworkCallback != null) return
                // From Android 12 the Wi-Fi info is delivered through the network capabilities
                connectivityManagerNetworkCallback = object : ConnectivityManager.NetworkCallback(
                    ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
                ) {
                    override fun onCapabilitiesChanged(
                        network: Network,
                        networkCapabilities: NetworkCapabilities
                    ) {
                        super.onCapabilitiesChanged(network, networkCapabilities)
                        // The request registered below asks only for TRANSPORT_WIFI networks,
                        // which is why the transport info is read as WifiInfo.
                        val wifiInfo = networkCapabilities.transportInfo as WifiInfo
                        wifiVM.setWifiInfo(this@BaseActivity, wifiInfo)
                    }
                }
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build(), connectivityManagerNetworkCallback!!
                )
            } else {
                // Before Android 12 the current connection is read once. Later changes reach this
                // path again through onConnectWifiStateChange and onLocationStateChange.
                wifiVM.setWifiInfo(this, wifiManager.connectionInfo)
            }
        } else {
            // Clears the shown info and drops any callback whenever the condition above fails, for
            // example after a disconnect.
            removeWifiInfo()
        }
    }

    /**
     * Opens this app's details page. Any exception, such as no activity handling the intent, is
     * only printed, and neither the granted nor the denied handler runs.
     */
    private fun goToCameraSetting() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:$packageName")
            intent.data = uri
            cameraSettingsPermissionRequest.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used when the runtime dialog would not be useful. Its result is checked by
     * locationSettingsPermissionRequest.
     */
    private fun goToLocationPermissionSetting() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:$packageName")
            intent.data = uri
            locationSettingsPermissionRequest.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The returning result goes through NotificationUtils.allPermissionsNotificationGranted, not
     * the runtime-permission map.
     */
    private fun goToNotificationSetting() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:$packageName")
            intent.data = uri
            notificationSettingsPermissionRequest.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The package URI makes the overlay settings screen open on this app's entry.
     */
    private fun goToOverlaySettings() {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION
            val uri = Uri.parse("package:$packageName")
            intent.data = uri
            overlayPermissionRequest.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Usage access is a special access setting rather than a runtime permission, so it can only be
     * granted through this settings screen.
     */
    private fun goToUsageAccessSettings() {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_USAGE_ACCESS_SETTINGS
            val uri = Uri.parse("package:$packageName")
            intent.data = uri
            dataUsagePermissionRequest.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregistering and then nulling the field keeps the guard in getWifiInfo correct. Without the
     * reset, a later getWifiInfo would return early and never register again.
     */
    private fun removeWifiInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            connectivityManagerNetworkCallback?.let {
                connectivityManager.unregisterNetworkCallback(
                    it
                )
            }
            connectivityManagerNetworkCallback = null
        }
        // Runs on every Android version, so older devices also see the info cleared.
        wifiVM.setWifiInfo(this, null)
    }

    @SuppressLint("MissingPermission")
    fun getListWifi(isLocationEnable: Boolean? = null, allPermissionsLocationGranted: Boolean? = null) {
        if ((isLocationEnable ?: LocationUtils.isEnabled(this)) &&
            (allPermissionsLocationGranted ?: LocationUtils.allPermissionsLocationGranted(this))
        ) {
            val scanResults: List<ScanResult> = wifiManager.scanResults
            wifiVM.setListScanResult(this, scanResults)
        } else {
            wifiVM.setListScanResult(this, emptyList())
        }
    }

    /**
     * Called by the scan receiver after a scan completes, so the list is refreshed from the newly
     * cached results.
     */
    open fun onWifiScanned() {
        getListWifi()
    }

    open fun onWifiStateChange(state: Int) {
        wifiVM.setState(state)
    }

    /**
     * Only the CONNECTED state counts as connected. CONNECTING, for instance, leads getWifiInfo to
     * clear the info.
     */
    open fun onConnectWifiStateChange(
        state: NetworkInfo.State,
        detailedState: NetworkInfo.DetailedState
    ) {
        wifiVM.setConnectWifiState(this, state, detailedState)
        getWifiInfo(isConnectedToWifi = state == NetworkInfo.State.CONNECTED)
    }

    open fun onHotspotActiveChange(state: HotspotState) {
        hotspotVM.setState(this, state)
    }

    open fun onLocationStateChange() {
        // Read once and passed to both calls, so both use the same value and the location service
        // is not queried again.
        val isLocationEnable = LocationUtils.isEnabled(this)
        wifiVM.setLocationEnable(isLocationEnable)
        getListWifi(isLocationEnable = isLocationEnable)
        getWifiInfo(isLocationEnable = isLocationEnable)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. Subclasses can skip it by overriding wannaLoadLanguage to
        // return false.
        if (wannaLoadLanguage()) LocaleHelper.loadLanguage(this)
        super.onCreate(savedInstanceState)
        // When the caller passes a transition name, it is set on the binding root so a
        // shared-element transition can match the view.
        val startViewMotionScaleID = intent?.getStringExtra("ID_START_VIEW_MOTION_SCALE")
        startViewMotionScaleID?.let {
            ViewCompat.setTransitionName(binding.root, it)
        }

        // These lateinit managers must exist before any receiver callback or subclass hook runs.
        // Touching them earlier throws UninitializedPropertyAccessException.
        wifiManager = getSystemService(WIFI_SERVICE) as WifiManager
        connectivityManager = getSystemService(ConnectivityManager::class.java)
        locationManager = getSystemService(LocationManager::class.java)
        usageStatsManager = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
        // Receivers only store callbacks here. Most are registered later in onStart, so no events
        // arrive before the activity is started.
        wifiScanReceiver = WifiScanReceiver().apply {
            setOnScanned { onWifiScanned() }
        }
        wifiStateReceiver = WifiStateReceiver().apply {
            setOnStateChange { state -> onWifiStateChange(state) }
        }
        connectWifiStateReceiver = ConnectWifiStateReceiver().apply {
            setOnStateChange { state, detailedState -> onConnectWifiStateChange(state, detailedState) }
        }
        locationStateReceiver = LocationStateReceiver().apply {
            setOnStateChange { onLocationStateChange() }
        }
        hotspotStateReceiver = HotspotStateReceiver().apply {
            setOnStateChange { state -> onHotspotActiveChange(state) }
        }
        // Unlike the others, the hotspot and battery receivers are registered here and
        // unregistered in onDestroy, so they keep reporting while the activity is stopped.
        hotspotStateReceiver.register(this)
        batteryLevelReceiver = BatteryLevelReceiver()
        batteryLevelReceiver.register(this)
        firebaseMessagingReceiver = FirebaseMessagingReceiver().apply {
            setOnMessagingListener { onFirebaseMessaging() }
        }
        // Hook order is fixed: ads, views, listeners, observers, then data. Subclass code in
        // addObservers can therefore count on the views and listeners already being set up.
        loadAds()
        initView()
        addEvent()
        addObservers()
        initData()
    }

    open fun wannaLoadLanguage(): Boolean {
        return true
    }

    open fun loadAds() {}

    open fun initView() {}

    open fun addEvent() {}

    open fun addObservers() {}

    /**
     * Seeds the hotspot view model with the state read now, so it holds a value before any change
     * is reported by the receiver. Subclasses that override this should call super to keep that,
     * and the speed-test server setup.
     */
    open fun initData() {
        if (HotspotUtils.isHotspotActive(this)) {
            hotspotVM.setState(this, HotspotState.STATE_ENABLED)
        } else {
            hotspotVM.setState(this, HotspotState.STATE_DISABLED)
        }
        speedTestVM.initServer(this)
    }

    public override fun onDestroy() {
        // Ads are released before the receivers are unregistered and before super.onDestroy.
        banner?.destroyAds()
        native?.destroyAds()
        batteryLevelReceiver.unregister(this)
        hotspotStateReceiver.unregister(this)
        super.onDestroy()
    }

    public override fun onStart() {
        super.onStart()
        // Registered on every start and removed on every stop. getListWifi then refreshes the
        // list, since scan broadcasts sent while stopped were not received.
        wifiScanReceiver.register(this)
        wifiStateReceiver.register(this)
        connectWifiStateReceiver.register(this)
        locationStateReceiver.register(this)
        firebaseMessagingReceiver.register(this)
        getListWifi()
        hideNavigationBar(this)
    }

    public override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    public override fun onPause() {
        banner?.pauseAds()
        super.onPause()
    }

    public override fun onStop() {
        showNavigationBar(this)
        // The network callback is removed on stop, and the field reset to null, so a later
        // getWifiInfo call registers a fresh one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            connectivityManagerNetworkCallback?.let {
                connectivityManager.unregisterNetworkCallback(
                    it
                )
            }
            connectivityManagerNetworkCallback = null
        }
        // Every receiver registered in onStart is unregistered here.
        wifiScanReceiver.unregister(this)
        wifiStateReceiver.unregister(this)
        connectWifiStateReceiver.unregister(this)
        locationStateReceiver.unregister(this)
        firebaseMessagingReceiver.unregister(this)
        super.onStop()
    }

    /**
     * Receives results of startActivityForResultLauncher only. The permission launchers above have
     * their own handlers.
     */
    open fun onActivityForResult(res: ActivityResult?) {}

    /**
     * Private, so subclasses cannot change the change-Wi-Fi outcome. A grant moves on to the next
     * action set before the settings screen was opened.
     */
    private fun onPermissionsChangeWifiGranted() {
        actionVM.setNextAction()
    }

    private fun onPermissionsChangeWifiDenied() {
        actionVM.setAction(Action.NONE)
    }

    open fun onPermissionsCameraGranted() {
        logFirebaseEvent("Permission_Camera_allowed")
    }

    open fun onPermissionsCameraDenied() {}

    /**
     * Leaving the location screen with location still off drops the pending action.
     */
    private fun onLocationDisable() {
        actionVM.setAction(Action.NONE)
    }

    /**
     * Passes true because the permission was just granted, which skips the re-check inside both
     * calls and loads the scan list and connection info at once.
     */
    open fun onPermissionsLocationGranted() {
        logFirebaseEvent("Permission_Location_allowed")
        getListWifi(allPermissionsLocationGranted = true)
        getWifiInfo(allPermissionsLocationGranted = true)
        actionVM.setNextAction()
    }

    private fun onLocationEnable() {
        actionVM.setNextAction()
    }

    /**
     * Connection info is cleared because, without location permission, getWifiInfo would not
     * publish it anyway.
     */
    open fun onPermissionsLocationDenied() {
        removeWifiInfo()
        actionVM.setAction(Action.NONE)
    }

    open fun onPermissionsNotificationGranted() {
        logFirebaseEvent("Permission_Noti_allowed")
        actionVM.setNextAction()
    }

    open fun onPermissionsNotificationDenied() {
        actionVM.setAction(Action.NONE)
    }

    /**
     * Also reloads the scan list before moving to the next action.
     */
    open fun onPermissionsOverlayGranted() {
        getListWifi()
        actionVM.setNextAction()
    }

    open fun onPermissionsOverlayDenied() {
        actionVM.setAction(Action.NONE)
    }

    open fun onPermissionsReadPhoneStateGranted() {
        actionVM.setNextAction()
    }

    open fun onPermissionsReadPhoneStateDenied() {
        actionVM.setAction(Action.NONE)
    }

    open fun onPermissionsDataUsageGranted() {
        actionVM.setNextAction()
    }

    open fun onPermissionsDataUsageDenied() {
        actionVM.setAction(Action.NONE)
    }

    open fun onPermissionsWriteSettingsGranted() {
        logFirebaseEvent("Permission_write_setting_allowed")
        actionVM.setNextAction()
    }

    open fun onPermissionsWriteSettingsDenied() {
        actionVM.setAction(Action.NONE)
    }

    open fun onPermissionsAlarmGranted() {
        logFirebaseEvent("Permission_alarm_allowed")
        actionVM.setNextAction()
    }

    open fun onPermissionsAlarmDenied() {
        actionVM.setAction(Action.NONE)
    }

    open fun onFirebaseMessaging() {}

    /**
     * Only acts when Wi-Fi cannot be changed yet. The action is stored when the user taps the
     * dialog's setting button, before leaving the app, so the grant handler can move on to it
     * afterwards.
     */
    fun requestPermissionsChangeWifi(action: Action) {
        if (!WifiUtils.canChangeWifi(this)) {
            val changeWifiPermissionDialog = ChangeWifiPermissionDialog()
            changeWifiPermissionDialog.setOnSettingListener {
                actionVM.setAction(action)
                val wifiLabel = getString(R.string.wi_fi_control)
                // The label is copied to the clipboard and the settings search screen is opened.
                copyToClipboard(wifiLabel)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val intent = Intent(Settings.ACTION_APP_SEARCH_SETTINGS)
                    changeWifiPermissionRequest.launch(intent)
                } else {
                    // Below Android 10 only a toast is shown and nothing is launched, so no grant
                    // or deny handler runs and the stored action stays set.
                    shortToast(R.string.an_error_occurred_please_try_again)
                }
            }
            changeWifiPermissionDialog.show(supportFragmentManager, "ChangeWifiPermissionDialog")
        }
    }

    fun requestPermissionsAlarm() {
        // Exact-alarm permission handling starts at Android 12. Earlier versions return here
        // without calling any handler.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        if (!TimeLimitHotspot.isPermissionsScheduleExactAlarmsGranted(this)) {
            logFirebaseEvent("Permission_alarm")
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                val uri = Uri.parse("package:$packageName")
                intent.data = uri
                alarmPermissionRequest.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing if the camera is already allowed. The caller gets no callback in that case.
     */
    fun requestPermissionsCamera() {
        if (!CameraUtils.allPermissionsCameraGranted(this)) {
            val permissionsCameraDialog = CameraPermissionDialog()
            permissionsCameraDialog.setOnAllowListener {
                // When the platform reports that a rationale should be shown, the user is sent to
                // app settings instead of the runtime dialog.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    goToCameraSetting()
                } else {
                    logFirebaseEvent("Permission_Camera")
                    cameraPermissionRequest.launch(CameraUtils.REQUIRED_PERMISSIONS_CAMERA)
                }
            }
            permissionsCameraDialog.show(supportFragmentManager, "CameraPermissionDialog")
        }
    }

    fun requestPermissionsDataUsage() {
        if (!DataUsageUtils.isPermissionsDataUsageGranted(this)) {
            val dataUsagePermissionDialog = DataUsagePermissionDialog()
            dataUsagePermissionDialog.setOnGrantListener {
                goToUsageAccessSettings()
            }
            dataUsagePermissionDialog.show(
                supportFragmentManager,
                "DataUsagePermissionDialog"
            )
        }
    }

    /**
     * isShowDialog=false skips the explanation dialog and starts the request immediately. When
     * permission is already held, nothing happens and the action is not stored.
     */
    fun requestPermissionsLocation(action: Action = Action.NONE, isShowDialog: Boolean = true) {
        if (!LocationUtils.allPermissionsLocationGranted(this)) {
            if (isShowDialog) {
                val permissionsLocationDialog = LocationPermissionDialog()
                permissionsLocationDialog.setOnGrantListener {
                    // The action is stored only when the user taps grant. Dismissing the dialog
                    // leaves actionVM unchanged.
                    actionVM.setAction(action)
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                        shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                    ) {
                        goToLocationPermissionSetting()
                    } else {
                        logFirebaseEvent("Permission_Location")
                        locationPermissionRequest.launch(LocationUtils.REQUIRED_PERMISSIONS_LOCATION)
                    }
                }
                permissionsLocationDialog.show(
                    supportFragmentManager,
                    "LocationPermissionDialog"
                )
            } else {
                actionVM.setAction(action)
                // Same branch as in the dialog path: the rationale flag for either location
                // permission sends the user to app settings.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    goToLocationPermissionSetting()
                } else {
                    logFirebaseEvent("Permission_Location")
                    locationPermissionRequest.launch(LocationUtils.REQUIRED_PERMISSIONS_LOCATION)
                }
            }
        }
    }

    /**
     * Logs the request event only on the runtime-dialog branch, not when sending the user to
     * settings.
     */
    fun requestPermissionsNotification() {
        if (!NotificationUtils.allPermissionsNotificationGranted(this)) {
            val notificationPermissionDialog = NotificationPermissionDialog()
            notificationPermissionDialog.setOnGrantListener {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    goToNotificationSetting()
                } else {
                    logFirebaseEvent("Permission_Noti")
                    notificationPermissionRequest.launch(NotificationUtils.REQUIRED_NOTIFICATION_PERMISSION)
                }
            }
            notificationPermissionDialog.show(
                supportFragmentManager,
                "NotificationPermissionDialog"
            )
        }
    }

    /**
     * The action is stored only when the user taps through to settings. Closing the dialog leaves
     * it unchanged.
     */
    fun requestPermissionsOverlay(action: Action) {
        if (!WifiUtils.canDrawOverlays(this)) {
            val permissionsOverlayDialog = OverlayPermissionDialog()
            permissionsOverlayDialog.setOnSettingListener {
                actionVM.setAction(action)
                goToOverlaySettings()
            }
            permissionsOverlayDialog.show(supportFragmentManager, "OverlayPermissionDialog")
        }
    }

    /**
     * Asks directly with the runtime dialog and no explanation dialog first. No action is stored
     * here.
     */
    fun requestPermissionsReadPhoneState() {
        if (!DataUsageUtils.isPermissionsReadPhoneStateGranted(this)) {
            readPhoneStatePermissionRequest.launch(DataUsageUtils.REQUIRED_PERMISSIONS_READ_PHONE_STATE)
        }
    }

    /**
     * Write-settings access is granted only on its settings page, so the request goes straight
     * there with the package URI. Its result is re-checked in writeSettingsPermissionRequest.
     */
    fun requestPermissionsWriteSetting() {
        if (!HotspotUtils.isPermissionsWriteSettingGranted(this)) {
            logFirebaseEvent("Permission_write_setting")
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_WRITE_SETTINGS
                val uri = Uri.parse("package:$packageName")
                intent.data = uri
                writeSettingsPermissionRequest.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles the location services toggle, not the permission. The same isShowDialog choice
     * applies as in requestPermissionsLocation, and the result ends in onLocationEnable or
     * onLocationDisable.
     */
    fun requestLocation(action: Action = Action.NONE, isShowDialog: Boolean = true) {
        if (!LocationUtils.isEnabled(this)) {
            if (isShowDialog) {
                val permissionsLocationDialog = LocationAvailableDialog()
                permissionsLocationDialog.setOnSettingListener {
                    actionVM.setAction(action)
                    locationSettingRequest.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                permissionsLocationDialog.show(
                    supportFragmentManager,
                    "LocationAvailableDialog"
                )
            } else {
                actionVM.setAction(action)
                locationSettingRequest.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }
}
