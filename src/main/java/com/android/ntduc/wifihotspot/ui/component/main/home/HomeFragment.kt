/*
 * Runs a home screen that shows a three-column grid of feature tiles, a hotspot tile that follows
 * the hotspot state, a native ad slot and a premium button. A tile tap first passes a purchase
 * gate and an optional in-app-purchase screen, then any location checks, then an "I_Allapp"
 * interstitial whose success and failure callbacks both navigate. Navigation plays a
 * shared-element transition from the tapped view kept in startView, or a Z-axis motion when no
 * view is held. Before leaving, the scroll offset is stored in Hawk so onPreDraw can restore it
 * once on return. Results from the QR scanner and the purchase screen come back through two
 * activity-result launchers and the companion's static handlers.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.constant.hotspot.HotspotState
import com.android.ntduc.wifihotspot.constant.user.Action
import com.android.ntduc.wifihotspot.constant.user.NextAction
import com.android.ntduc.wifihotspot.data.dto.function.HomeFunction
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan
import com.android.ntduc.wifihotspot.databinding.FragmentHomeBinding
import com.android.ntduc.wifihotspot.ui.base.BaseIAPActivity
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.ui.component.main.home.adapter.HomeAdapter
import com.android.ntduc.wifihotspot.ui.component.scanqr.ScanQRActivity
import com.android.ntduc.wifihotspot.ui.viewmodel.ActionViewModel
import com.android.ntduc.wifihotspot.ui.viewmodel.AdsViewModel
import com.android.ntduc.wifihotspot.ui.viewmodel.HotspotViewModel
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel
import com.android.ntduc.wifihotspot.utils.LocationUtils
import com.android.ntduc.wifihotspot.utils.SingleEvent
import com.android.ntduc.wifihotspot.utils.WifiUtils
import com.android.ntduc.wifihotspot.utils.ads.AdsHelper
import com.android.ntduc.wifihotspot.utils.ads.StateAds
import com.android.ntduc.wifihotspot.utils.ads.loadInterAds
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.ads.showInterAds
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.android.ntduc.wifihotspot.utils.gone
import com.android.ntduc.wifihotspot.utils.invisible
import com.android.ntduc.wifihotspot.utils.navigateToDesWithMotionAxisZ
import com.android.ntduc.wifihotspot.utils.navigateToDesWithMotionItem
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.toast.shortToast
import com.android.ntduc.wifihotspot.utils.visible
import com.google.ads.pro.base.BaseAds
import com.orhanobut.hawk.Hawk
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Home fragment whose three ViewModels are activity-scoped, so it shares their state with its host
 * activity and with other fragments of that activity.
 */
@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Set in initView; addEvent reads it, so initView must run first or the lateinit access
     * throws.
     */
    private lateinit var homeAdapter: HomeAdapter
    /**
     * The view that was tapped last, used as the shared-element start of the next navigation. Each
     * navigate method sets it back to null once it has used it, so a later navigation that has no
     * fresh tap falls back to the Z-axis motion.
     */
    private var startView: View? = null
    /**
     * The same list is given to the adapter and read by the span lookup, so both see the same last
     * index.
     */
    private val listHomeFunction: ArrayList<HomeFunction> = HomeFunction.all

    internal val wifiVM: WifiViewModel by activityViewModels()
    private val hotspotVM: HotspotViewModel by activityViewModels()
    private val actionVM: ActionViewModel by activityViewModels()

    /**
     * Launchers are created as field initialisers, so they are registered while the fragment is
     * being constructed, which registerForActivityResult requires.
     */
    private val scanQRLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 0)::onActivityResult)

    /**
     * Started from navigateToSpecificFragment with the tapped tile id in the bundle under
     * "action_in_home_screen"; onIapResult reads that id back.
     */
    private val iapLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 1)::onActivityResult)

    private val adsViewModel: AdsViewModel by activityViewModels()

    override fun initView() {
        homeAdapter = HomeAdapter(requireContext())
        homeAdapter.submitList(listHomeFunction)
        binding.rcv.adapter = homeAdapter

        // Three columns with one span per tile, except the last tile, which takes all three. With
        // seven tiles (lastIndex 6), positions 0 to 5 fill two full rows and position 6 fills the
        // third row alone.
        val mLayoutManager = GridLayoutManager(requireContext(), 3)
        // The last item spans the whole row
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (listHomeFunction.lastIndex == position) {
                    3
                } else {
                    1
                }
            }
        }
        binding.rcv.layoutManager = mLayoutManager

        // Runs one of two lambdas. The first hides the premium button, and
        // navigateToSpecificFragment pairs the same first branch with opening a tile directly.
        PurchaseUtils.setActionPurchase({
            binding.premium.invisible()
        }, {
            binding.premium.visible()
        })
    }

    /**
     * Starts loading the "I_Allapp" interstitial, the id that every ad-gated navigation here
     * passes to showInterAds. The preload and lock callbacks do nothing, and the two log lines
     * only bracket the call.
     */
    override fun loadAds() {
        super.loadAds()

        Log.i("HomeFragment", "pre-load I_Allapp")
        loadInterAds(
            idAds = "I_Allapp",
            preload = {
            },
            lock = {
            },
        )
        Log.i("HomeFragment", "post-load I_Allapp")
    }

    override fun addObservers() {
        super.addObservers()
        // Hotspot state changes the tile title and icon, and the countdown string changes the tile
        // description.
        observe(hotspotVM.state, ::handleStateHotspot)
        observe(hotspotVM.timeCountsDownStarted, ::handleTimeCountsDownHotspotStarted)
        // Navigation requests from the shared ActionViewModel are acted on here and then reset.
        observe(actionVM.nextAction, ::handlerNextAction)
        // Each emission of the "N_Home" native ad state is unwrapped with peekContent and passed
        // to onStateAdsChange.
        val stateLoadNativeAds: StateFlow<SingleEvent<StateAds>> =
            adsViewModel.getStateLoadNativeAds("N_Home")
        observe(
            stateLoadNativeAds.map { it.peekContent() },
            ::onStateAdsChange
        )
    }

    override fun onDestroyView() {
        // Requests a fresh "N_Home" native ad while the view is being torn down. When the fragment
        // has no activity, no reload happens.
        activity?.let { activity ->
            adsViewModel.reloadNativeAds("N_Home", activity)
        }
        super.onDestroyView()
    }

    override fun addEvent() {
        super.addEvent()

        // Premium, hotspot and settings clicks all go through the shrink-effect listener. The
        // companion's onPremiumClick, onHotspotClick and onSettingClick hold the matching
        // handling.
        binding.premium.setOnClickShrinkEffectListener(HomeClickListener(this, 0)::onClick)
        binding.hotspot.setOnClickShrinkEffectListener(HomeClickListener(this, 1)::onClick)
        binding.settingCV.setOnClickShrinkEffectListener(HomeClickListener(this, 2)::onClick)

        // The tapped view is stored before navigating so that the detail screen can open with a
        // transition from that tile.
        homeAdapter.setOnClickListener { view, item ->
            startView = view
            // The item id is passed on as the id that goToHomeDetail switches on.
            navigateToSpecificFragment(item.id)
        }
    }

    /**
     * Maps a tile id to its screen and logs an analytics event for it. Any id not listed falls
     * into the empty else branch and does nothing. The id reaches this method from the tile tap,
     * from the purchase gate and from onIapResult.
     */
    internal fun goToHomeDetail(id: Int) {
        when (id) {
            HomeFunction.WIFI_LIST -> {
                logFirebaseEvent("Home_click_Wifilist")
                navigateToWifiListFragment()
            }
            HomeFunction.PASSWORD_LIST -> {
                logFirebaseEvent("Home_click_Password_list")
                navigateToPasswordListFragment()
            }
            HomeFunction.WIFI_PASSWORD_GENERATOR -> {
                logFirebaseEvent("Home_click_Password_generator")
                navigateToPasswordGeneratorFragment()
            }
            HomeFunction.WIFI_QR_SCAN -> {
                logFirebaseEvent("Home_click_QRscan")
                // The QR scan needs Wi-Fi on. If it is off, the user gets a toast and Wi-Fi is
                // asked to turn on, and nothing opens until the tile is tapped again.
                if (WifiUtils.isWifiEnable(requireContext())) {
                    nextToQrScan()
                } else {
                    shortToast(R.string.please_turn_on_wifi_and_try_again)
                    WifiUtils.turnOnWifi(requireContext())
                }
            }
            HomeFunction.WIFI_INFO -> {
                logFirebaseEvent("Home_click_Wifi_info")
                navigateToWifiInfoFragment()
            }
            HomeFunction.CONNECTED_DEVICE -> {
                logFirebaseEvent("Home_click_Connected_device")
                navigateToConnectedDeviceFragment()
            }
            HomeFunction.SPEED_TEST -> {
                logFirebaseEvent("Home_click_Speed_test")
                navigateToSpeedTestFragment()
            }
            else -> {
            }
        }
    }

    /**
     * Only DISABLED and ENABLED touch the icon: ENABLED starts its animation, and DISABLED stops
     * it and fixes its frame. Transitional and failed states only change the title, and any other
     * state leaves the tile unchanged.
     */
    internal fun handleStateHotspot(state: HotspotState) {
        when (state) {
            HotspotState.STATE_DISABLING -> {
                binding.titleHotspot.text = getString(R.string.turning_off_hotspot)
            }
            HotspotState.STATE_DISABLED -> {
                binding.titleHotspot.text = getString(R.string.turn_on_hotspot)
                binding.icHotspot.pauseAnimation()
                // Freezes the icon at a fixed progress value so the off state always shows the
                // same frame.
                binding.icHotspot.progress = 0.85f
            }
            HotspotState.STATE_ENABLING -> {
                binding.titleHotspot.text = getString(R.string.turning_on_hotspot)
            }
            HotspotState.STATE_ENABLED -> {
                binding.titleHotspot.text = getString(R.string.turn_off_hotspot)
                binding.icHotspot.playAnimation()
            }
            HotspotState.STATE_FAILED -> {
                binding.titleHotspot.text = getString(R.string.turn_on_off_hotspot_error)
            }
            else -> {
            }
        }
    }

    /**
     * An empty string means no countdown is running, so the setup hint is shown; any other value
     * is shown as it is.
     */
    internal fun handleTimeCountsDownHotspotStarted(time: String) {
        if (time.isEmpty()) {
            binding.descriptionHotspot.text = getString(R.string.tap_to_set_up)
        } else {
            binding.descriptionHotspot.text = time
        }
    }

    /**
     * Each handled action is reset before navigating so that the same request is not acted on
     * again when the value is observed once more. GO_TO_WIFI_QR_SCAN calls nextToQrScan directly,
     * without the Wi-Fi check that goToHomeDetail makes.
     */
    internal fun handlerNextAction(action: NextAction) {
        when (action) {
            NextAction.GO_TO_WIFI_LIST -> {
                actionVM.resetNextAction()
                navigateToWifiListFragment()
            }
            NextAction.GO_TO_PASSWORD_LIST -> {
                actionVM.resetNextAction()
                navigateToPasswordListFragment()
            }
            NextAction.GO_TO_WIFI_QR_SCAN -> {
                actionVM.resetNextAction()
                nextToQrScan()
            }
            NextAction.GO_TO_WIFI_INFO -> {
                actionVM.resetNextAction()
                navigateToWifiInfoFragment()
            }
            NextAction.GO_TO_CONNECTED_DEVICE -> {
                actionVM.resetNextAction()
                navigateToConnectedDeviceFragment()
            }
            else -> {
            }
        }
    }

    private fun navigateToConnectedDeviceFragment() {
        if (LocationUtils.allPermissionsLocationGranted(requireContext())) {
            // Built as a lambda so it runs only after the interstitial finishes or fails. Every
            // navigate method follows the same steps: save the scroll offset, then consume
            // startView for a shared-element transition, or use the Z-axis motion when it is null.
            val nextScreen = {
                saveStateScrollView()
                startView?.let { startView ->
                    this.startView = null
                    val transitionName = getString(R.string.transition_home_detail)
                    navigateToDesWithMotionItem(
                        R.id.connectedDeviceFragment,
                        startView,
                        transitionName,
                        R.id.nav_host_fragment
                    )
                } ?: run {
                    navigateToDesWithMotionAxisZ(R.id.connectedDeviceFragment)
                }
            }
            // If location permissions are missing, the activity is asked for them with an action
            // code naming this destination, and nothing navigates for now.
            showInterAdsAndNextAction(
                nextAction = {
                    nextScreen.invoke()
                })
        } else {
            (requireActivity() as MainActivity).requestPermissionsLocation(
                Action.REQUEST_PERMISSION_GO_TO_CONNECTED_DEVICE
            )
        }
    }

    /**
     * Unlike the tile destinations, the hotspot screen has no location check. It calls
     * showInterAds directly, with the same destination on both success and failure.
     */
    private fun navigateToHotspotFragment() {
        val nextScreen = {
            saveStateScrollView()
            startView?.let { startView ->
                this.startView = null
                val transitionName = getString(R.string.transition_home_detail)
                navigateToDesWithMotionItem(
                    R.id.hotspotFragment,
                    startView,
                    transitionName,
                    R.id.nav_host_fragment
                )
            } ?: run {
                navigateToDesWithMotionAxisZ(R.id.hotspotFragment)
            }
        }
        showInterAds(
            interAdsId = "I_Allapp",
            nextAction = { nextScreen.invoke() },
            failedAction = { nextScreen.invoke() },
        )
    }

    /**
     * Needs no permission, so it goes straight to the interstitial and then navigates.
     */
    private fun navigateToPasswordGeneratorFragment() {
        showInterAdsAndNextAction(nextAction = {
            saveStateScrollView()
            startView?.let { startView ->
                this.startView = null
                val transitionName = getString(R.string.transition_home_detail)
                navigateToDesWithMotionItem(
                    R.id.passwordGeneratorFragment,
                    startView,
                    transitionName,
                    R.id.nav_host_fragment
                )
            } ?: run {
                navigateToDesWithMotionAxisZ(R.id.passwordGeneratorFragment)
            }
        })
    }

    /**
     * Needs location permissions but, unlike the Wi-Fi list, does not check that location services
     * are on.
     */
    private fun navigateToPasswordListFragment() {
        if (LocationUtils.allPermissionsLocationGranted(requireContext())) {
            showInterAdsAndNextAction(nextAction = {
                saveStateScrollView()
                startView?.let { startView ->
                    this.startView = null
                    val transitionName = getString(R.string.transition_home_detail)
                    navigateToDesWithMotionItem(
                        R.id.passwordListFragment,
                        startView,
                        transitionName,
                        R.id.nav_host_fragment
                    )
                } ?: run {
                    navigateToDesWithMotionAxisZ(R.id.passwordListFragment)
                }
            })
        } else {
            (requireActivity() as MainActivity).requestPermissionsLocation(
                Action.REQUEST_PERMISSION_GO_TO_PASSWORD_LIST
            )
        }
    }

    /**
     * The settings screen opens at once, with no interstitial and no permission check.
     */
    private fun navigateToSettingScreen() {
        saveStateScrollView()
        startView?.let { startView ->
            this.startView = null
            val transitionName = getString(R.string.transition_home_detail)
            navigateToDesWithMotionItem(
                R.id.settingFragment,
                startView,
                transitionName,
                R.id.nav_host_fragment
            )
        } ?: run {
            navigateToDesWithMotionAxisZ(R.id.settingFragment)
        }
    }

    /**
     * The tile id is only routed here. When PurchaseUtils takes the first branch the tile opens
     * directly; otherwise the IAP flag and the ad rule decide whether the purchase screen appears
     * first.
     */
    private fun navigateToSpecificFragment(id: Int) {
        PurchaseUtils.setActionPurchase({
            goToHomeDetail(id)
        }, {
            // getOnOffFlowIap defaults to false, so unless Hawk holds true, the tile opens without
            // the purchase screen.
            if (getOnOffFlowIap()) {
                // The purchase screen is shown only when the same rule that allows the "I_Allapp"
                // interstitial is met.
                if (AdsHelper.satisfyToShowInterAds("I_Allapp")) {
                    // Example: tapping tile 3 starts the purchase screen with
                    // action_in_home_screen = 3. A RESULT_OK carrying 3 then leads to
                    // goToHomeDetail(3), and no internet or no price opens tile 3 right away.
                    BaseIAPActivity.start(
                        requireActivity(),
                        iapLauncher,
                        bundle = bundleOf(
                            "action_in_home_screen" to id
                        ),
                        handleNoInternetEvent = { goToHomeDetail(id) },
                        handleNoPriceAvailableEvent = { goToHomeDetail(id) },
                    )
                } else {
                    goToHomeDetail(id)
                }
            } else {
                goToHomeDetail(id)
            }

        })
    }

    /**
     * Same steps as the password generator: interstitial first, then navigation, with no
     * permission check.
     */
    private fun navigateToSpeedTestFragment() {
        showInterAdsAndNextAction(nextAction = {
            saveStateScrollView()
            startView?.let { startView ->
                this.startView = null
                val transitionName = getString(R.string.transition_home_detail)
                navigateToDesWithMotionItem(
                    R.id.speedTestFragment,
                    startView,
                    transitionName,
                    R.id.nav_host_fragment
                )
            } ?: run {
                navigateToDesWithMotionAxisZ(R.id.speedTestFragment)
            }
        })
    }

    /**
     * Needs location permissions only; location services being off does not block it.
     */
    private fun navigateToWifiInfoFragment() {
        if (LocationUtils.allPermissionsLocationGranted(requireContext())) {
            showInterAdsAndNextAction(nextAction = {
                saveStateScrollView()
                startView?.let { startView ->
                    this.startView = null
                    val transitionName = getString(R.string.transition_home_detail)
                    navigateToDesWithMotionItem(
                        R.id.wifiInfoFragment,
                        startView,
                        transitionName,
                        R.id.nav_host_fragment
                    )
                } ?: run {
                    navigateToDesWithMotionAxisZ(R.id.wifiInfoFragment)
                }
            })
        } else {
            (requireActivity() as MainActivity).requestPermissionsLocation(
                Action.REQUEST_PERMISSION_GO_TO_WIFI_INFO
            )
        }
    }

    /**
     * Checks in two steps: location services must be on, or requestLocation is called; then the
     * permissions must be granted, or requestPermissionsLocation is called. Both calls carry the
     * Wi-Fi list action code.
     */
    private fun navigateToWifiListFragment() {
        if (LocationUtils.isEnabled(requireContext())) {
            if (LocationUtils.allPermissionsLocationGranted(requireContext())) {
                val nextScreen = {
                    saveStateScrollView()
                    startView?.let { startView ->
                        this.startView = null
                        val transitionName = getString(R.string.transition_home_detail)
                        navigateToDesWithMotionItem(
                            R.id.wifiListFragment,
                            startView,
                            transitionName,
                            R.id.nav_host_fragment
                        )
                    } ?: run {
                        navigateToDesWithMotionAxisZ(R.id.wifiListFragment)
                    }
                }
                showInterAdsAndNextAction(nextAction = { nextScreen.invoke() })
            } else {
                (requireActivity() as MainActivity).requestPermissionsLocation(
                    Action.REQUEST_PERMISSION_GO_TO_WIFI_LIST
                )
            }
        } else {
            (requireActivity() as MainActivity).requestLocation(
                Action.REQUEST_PERMISSION_GO_TO_WIFI_LIST
            )
        }
    }

    /**
     * Uses the same two-step location check as the Wi-Fi list and only then shows the
     * interstitial. The scanner opens through scanQRLauncher, so its result reaches
     * onScanQRForResult.
     */
    private fun nextToQrScan() {
        if (LocationUtils.isEnabled(requireContext())) {
            if (LocationUtils.allPermissionsLocationGranted(requireContext())) {
                showInterAdsAndNextAction(
                    nextAction = {
                        // Prefer the system Wi-Fi QR scanner, fall back to the in-app one
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // On Android Q and later the system Wi-Fi QR scanner action is tried
                            // first; launching it can throw when no activity handles that action.
                            try {
                                scanQRLauncher.launch(
                                    Intent("android.settings.WIFI_DPP_ENROLLEE_QR_CODE_SCANNER")
                                )
                            } catch (e: Exception) {
                                // Any exception from the system scanner falls back to the in-app
                                // ScanQRActivity.
                                scanQRLauncher.launch(
                                    Intent(requireContext(), ScanQRActivity::class.java)
                                )
                            }
                        } else {
                            // Below Android Q only the in-app scanner is used.
                            scanQRLauncher.launch(
                                Intent(requireContext(), ScanQRActivity::class.java)
                            )
                        }
                    }
                )
            } else {
                (requireActivity() as MainActivity).requestPermissionsLocation(
                    Action.REQUEST_PERMISSION_GO_TO_WIFI_QR_SCAN
                )
            }
        } else {
            (requireActivity() as MainActivity).requestLocation(
                Action.REQUEST_PERMISSION_GO_TO_WIFI_QR_SCAN
            )
        }
    }

    /**
     * Opens the scan result screen with the parsed network under "DATA". It passes through the
     * interstitial and the shared-element or Z-axis choice like the other destinations.
     */
    internal fun nextToQrScanResult(wifiScan: WifiScan) {
        showInterAdsAndNextAction(nextAction = {
            saveStateScrollView()
            startView?.let { startView ->
                this.startView = null
                val transitionName = getString(R.string.transition_home_detail)
                navigateToDesWithMotionItem(
                    R.id.scanQRResultFragment,
                    startView,
                    transitionName,
                    R.id.nav_host_fragment,
                    bundle = bundleOf(
                        "DATA" to wifiScan
                    )
                )
            } ?: run {
                navigateToDesWithMotionAxisZ(
                    R.id.scanQRResultFragment,
                    bundle = bundleOf(
                        "DATA" to wifiScan
                    )
                )
            }
        })
    }

    /**
     * Location state is checked again after the scanner returns, separately from the check made
     * before launching it. If that check fails, a failure event is logged and a toast is shown.
     */
    private fun onScanQRForResult(result: ActivityResult?) {
        // The result is processed only with location on and the permissions granted.
        if (LocationUtils.isEnabled(requireContext()).not() || LocationUtils.allPermissionsLocationGranted(
                requireContext()
            ).not()
        ) {
            logFirebaseEvent("QR_scan_connect_fail")
            shortToast(getString(R.string.please_grant_permission_and_try_again))
            return
        }
        // A cancelled or null result leaves the user on Home without any message. The in-app
        // scanner returns a "DATA" WifiScan; the system scanner's result is saved first.
        if (result?.resultCode == Activity.RESULT_OK) {
            // The handling runs in a coroutine on the main thread, tied to the fragment's
            // lifecycle.
            lifecycleScope.launch(Dispatchers.Main) {
                val wifiScan = result.data?.getParcelableExtra<WifiScan>("DATA")
                if (wifiScan != null) {
                    nextToQrScanResult(wifiScan)
                } else {
                    scanQrResult(result, this@HomeFragment)
                }
            }
        }
    }

    /**
     * Loaded and Error both stop and hide the shimmer placeholder. Loaded shows the cached
     * "N_Home" ad, and Error empties the ad container. Any other state leaves the shimmer running.
     */
    internal fun onStateAdsChange(stateAds: StateAds) {
        when (stateAds) {
            StateAds.Loaded -> {
                val shimmerNativeLayout = binding.shimmerNativeLayout
                shimmerNativeLayout.stopShimmer()
                shimmerNativeLayout.hideShimmer()
                shimmerNativeLayout.gone()
                // The ad is read from the ViewModel cache, and if it returns null the slot stays
                // empty.
                val nativeAds: BaseAds<*>? = adsViewModel.getNativeAds("N_Home")
                nativeAds?.showAds(binding.nativeAds)
            }
            StateAds.Error -> {
                val shimmerNativeLayout = binding.shimmerNativeLayout
                shimmerNativeLayout.stopShimmer()
                shimmerNativeLayout.hideShimmer()
                shimmerNativeLayout.gone()
                binding.containerNativeAds.removeAllViews()
            }
            else -> {
            }
        }
    }

    /**
     * Restores the scroll offset saved by saveStateScrollView, at most once. Example: with 420
     * stored, the key is deleted and the view is posted to scroll to 420; the next pass reads the
     * default 0 and skips.
     */
    override fun onPreDraw() {
        super.onPreDraw()

        val scroll = Hawk.get("KEY_STATE_SCROLL_VIEW_HOME", 0)
        // A value of 0 means nothing was saved, or the view was at the top, and both need no
        // restore.
        if (scroll != 0) {
            Hawk.delete("KEY_STATE_SCROLL_VIEW_HOME")

            // Posting delays the scroll until the view has been laid out, so scrollY is not set on
            // content that is not yet measured.
            binding.scroll.post {
                binding.scroll.scrollY = scroll
            }
        }
    }

    /**
     * Called by every navigate method before it leaves the screen, overwriting any earlier value
     * stored under the same key.
     */
    private fun saveStateScrollView() {
        Hawk.put("KEY_STATE_SCROLL_VIEW_HOME", binding.scroll.scrollY)
    }

    /**
     * Wraps showInterAds so that both the success and failure callbacks run the same next step;
     * shownAction does nothing. The ad id defaults to "I_Allapp".
     */
    private fun showInterAdsAndNextAction(
        nextAction: () -> Unit = {},
        idAds: String = "I_Allapp",

        ) {
        showInterAds(
            interAdsId = idAds,
            nextAction = { nextAction.invoke() },
            failedAction = { nextAction.invoke() },
            shownAction = {}
        )
    }

    /**
     * A boolean switch read from Hawk with a default of false, so the IAP-then-interstitial flow
     * is off unless the flag is stored as true.
     */
    private fun getOnOffFlowIap(): Boolean {
        return Hawk.get("on_off_iap_then_inter_all_app", false)
    }

    /**
     * Static entry points that take the fragment as a parameter; they reach its private members
     * because the companion sits inside the class.
     */
    companion object {
        /**
         * Opens the purchase screen from the premium button without a launcher or action bundle,
         * unlike the tile flow, so no tile id is carried.
         */
        @JvmStatic
        fun onPremiumClick(fragment: HomeFragment, view: View) {
            BaseIAPActivity.start(
                fragment.requireActivity(),
                view
            )
        }

        /**
         * Logs the click, stores the tapped view for the transition, then goes to the hotspot
         * screen through the interstitial.
         */
        @JvmStatic
        fun onHotspotClick(fragment: HomeFragment, view: View) {
            logFirebaseEvent("Home_click_Hotspot")
            fragment.startView = view
            fragment.navigateToHotspotFragment()
        }

        /**
         * Logs the click, stores the tapped view, and opens settings at once, with no ad.
         */
        @JvmStatic
        fun onSettingClick(fragment: HomeFragment, view: View) {
            logFirebaseEvent("Home_click_Setting")
            fragment.startView = view
            fragment.navigateToSettingScreen()
        }

        /**
         * Passes the scanner result on to the fragment's private handler, which checks location
         * again and then routes the result.
         */
        @JvmStatic
        fun onScanQrResult(fragment: HomeFragment, result: ActivityResult) {
            fragment.onScanQRForResult(result)
        }

        /**
         * Only a RESULT_OK with a tile id leads anywhere; any other result code leaves the user on
         * Home.
         */
        @JvmStatic
        fun onIapResult(fragment: HomeFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // A missing intent or a missing extra both yield -1, which is skipped, so only a
                // real tile id reaches goToHomeDetail.
                val action = intent?.getIntExtra("action_in_home_screen", -1) ?: -1
                if (action != -1) {
                    fragment.goToHomeDetail(action)
                }
            }
        }
    }
}
