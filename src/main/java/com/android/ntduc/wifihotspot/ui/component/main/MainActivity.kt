/*
 * Hosts the app's navigation graph behind a bottom bar and reacts to each screen change by
 * switching the status bar style and showing or freeing a home banner ad. initView must run first,
 * because it assigns navController, which addEvent and the menu and up handlers all read. Hotspot
 * states arrive through addObservers, and an enabled hotspot with no network connection opens a
 * warning dialog. The push token is fetched once per instance and handed to SendTokenCallback,
 * which sets isSendToken.
 */
package com.android.ntduc.wifihotspot.ui.component.main

import android.util.Log
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.constant.hotspot.HotspotState
import com.android.ntduc.wifihotspot.databinding.ActivityMainBinding
import com.android.ntduc.wifihotspot.ui.base.BaseActivity
import com.android.ntduc.wifihotspot.ui.component.main.dialog.NetworkNotAvailableDialog
import com.android.ntduc.wifihotspot.ui.viewmodel.AdsViewModel
import com.android.ntduc.wifihotspot.utils.goneWithAnimationTranslation
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.observe
import com.android.ntduc.wifihotspot.utils.removeMotionStart
import com.android.ntduc.wifihotspot.utils.activity.setDarkStatusBar
import com.android.ntduc.wifihotspot.utils.activity.setLightStatusBar
import com.android.ntduc.wifihotspot.utils.activity.setStatusBarColor
import com.android.ntduc.wifihotspot.utils.setupNavigationWithNavigationBar
import com.android.ntduc.wifihotspot.utils.visibleAnimationTranslation
import com.android.ntduc.wifihotspot.utils.network.NetworkUtil
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.google.rate.ProxRateConfig
import com.google.rate.RatingDialogListener
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.rate.RateUtils
import com.brinedor.update.UpdateUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val adsViewModel: AdsViewModel by viewModels()

    /**
     * SendTokenCallback sets this after the token is sent, and initView skips the fetch when it is
     * set; it lives on the instance, so a recreated activity starts at false again.
     */
    internal var isSendToken = false

    /**
     * An intent extra SCREEN_NAME equal to SETTING_SCREEN opens the settings screen as the start
     * destination; a missing extra reads as 0 and opens home.
     */
    companion object {
        const val SCREEN_NAME = "SCREEN_NAME"
        const val SETTING_SCREEN = 3
    }

    /**
     * Returns null when the nav host fragment is not found.
     */
    private fun getCurrentBackStackEntryCount(): Int? {
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.backStackEntryCount
    }

    /**
     * first() needs at least one child fragment: an empty list throws instead of giving null, so
     * this relies on the nav host already showing a screen.
     */
    private fun getCurrentNavigationFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.first()
    }

    /**
     * Only STATE_ENABLED acts; each such state seen while offline shows a new dialog under the
     * same tag.
     */
    internal fun handleStateHotspot(state: HotspotState) {
        when (state) {
            HotspotState.STATE_ENABLED -> {
                if (!NetworkUtil.isConnection(this)) {
                    val dialog = NetworkNotAvailableDialog()
                    dialog.show(supportFragmentManager, "NetworkNotAvailableDialog")
                }
            }
            else -> {}
        }
    }

    override fun addEvent() {
        super.addEvent()

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On home, back closes the activity; elsewhere it pops one entry, or closes the
                // activity when there is none below (settings opened as the first screen).
                if (navController.currentDestination?.id == R.id.homeFragment) {
                    finish()
                } else if (navController.previousBackStackEntry == null) {
                    finish()
                } else {
                    navController.popBackStack()
                }
            }
        })

        // The banner is only shown on the home screen; other screens hide the bars and free the ad.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.homeFragment) {
                // Loads only when no banner is held; because the else branch nulls it, each return
                // to home loads a fresh one, and the container is cleared first.
                if (banner == null) {
                    binding.containerBannerAds.removeAllViews()
                    banner = AdsUtils.loadBannerAds(
                        this,
                        binding.containerBannerAds,
                        "B_Home",
                        object : LoadAdsCallback() {
                            override fun onLoadFailed(error: String?) {
                                super.onLoadFailed(error)
                                Log.d("app_debug", "B_Home onLoadFailed: $error")
                            }

                            override fun onLoadSuccess() {
                                super.onLoadSuccess()
                                Log.d("app_debug", "B_Home onLoadSuccess: ")
                                // Safe call because the user may leave home before the load ends,
                                // in which case the banner was already destroyed and set to null.
                                banner?.showAds(binding.containerBannerAds)
                            }
                        },
                        R.color.white,
                        R.color.highlight_loading_ads_banner
                    )
                }

                visibleAnimationTranslation(
                    binding.containerBannerAds, 0f
                )
                setStatusBarColor(this, "#386EE4")
                setLightStatusBar(this)
            } else {
                setStatusBarColor(this, "#FFFFFF")
                setDarkStatusBar(this)

                // Slides the bar and banner container down by their own heights.
                goneWithAnimationTranslation(binding.bnv, binding.bnv.height)
                goneWithAnimationTranslation(
                    binding.containerBannerAds,
                    binding.containerBannerAds.height
                )
                binding.containerBannerAds.removeAllViews()
                banner?.destroyAds()
                banner = null
            }

        }

        binding.bnv.setOnItemSelectedListener { item ->
            onBottomNavItemSelected(item)
        }
    }

    /**
     * Each tab first pops back to its own destination if it is on the back stack, keeping it
     * (inclusive false), then onNavDestinationSelected navigates to the destination whose id
     * matches the menu item id. Returning true marks the item as selected.
     */
    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.homeFragment -> {
                getCurrentNavigationFragment()?.let { removeMotionStart(it) }
                navController.popBackStack(R.id.homeFragment, false)
            }

            R.id.dataUsageFragment -> {
                logFirebaseEvent("Botbar_click_data")
                getCurrentNavigationFragment()?.let { removeMotionStart(it) }
                navController.popBackStack(R.id.dataUsageFragment, false)
            }

            R.id.settingFragment -> {
                logFirebaseEvent("Botbar_click_setting")
                getCurrentNavigationFragment()?.let { removeMotionStart(it) }
                navController.popBackStack(R.id.settingFragment, false)
            }
        }
        NavigationUI.onNavDestinationSelected(item, navController)
        return true
    }

    override fun addObservers() {
        super.addObservers()
        // Every emitted hotspot state goes to handleStateHotspot.
        observe(hotspotVM.state, ::handleStateHotspot)
    }

    override fun initView() {
        super.initView()
        navController = findNavController(R.id.nav_host_fragment)
        // The start destination comes from the intent: an extra of 3 gives settingFragment, while
        // no extra gives 0 and so homeFragment. Home and settings are treated as top-level.
        appBarConfiguration = setupNavigationWithNavigationBar(
            navController, binding.bnv, setOf(
                R.id.homeFragment, R.id.settingFragment
            ), if (intent.getIntExtra(
                    SCREEN_NAME,
                    0
                ) == SETTING_SCREEN
            ) R.id.settingFragment else R.id.homeFragment
        )
        // The stored flag defaults to true, so the permission is requested unless false has been
        // saved under this key.
        if (Hawk.get("on_off_noti_permission", true)) {
            requestPermissionsNotification()
        }
        initRemoteConfigPushUpdate()
        initRate()
        if (!isSendToken) {
            // The token arrives asynchronously; only on success does SendTokenCallback send it and
            // set isSendToken.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { SendTokenCallback(this)(it) }
        }
    }

    override fun loadAds() {
        super.loadAds()
        adsViewModel.loadNativeAds("N_Home", this)
    }

    /**
     * All listener callbacks are empty, so rating events have no effect here; RateUtils is
     * initialized before the config is set.
     */
    private fun initRate() {
        val config = ProxRateConfig()
        config.setListener(object : RatingDialogListener() {
            override fun onChangeStar(rate: Int) {
            }

            override fun onSubmitButtonClicked(rate: Int, comment: String) {
            }

            override fun onLaterButtonClicked() {
            }

            override fun onDone() {
            }
        })
        config.setCanceledOnTouchOutside(true)
        RateUtils.init()
        RateUtils.setConfig(config)
    }

    private fun initRemoteConfigPushUpdate() {
        UpdateUtils.show(
            this,
            132,
            R.mipmap.ic_launcher,
            getString(R.string.app_name),
            false,
            null
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu items whose ids match a destination navigate there; any other item goes to the
        // default handling.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Because of appBarConfiguration, up navigation does nothing on home or settings.
        return navController.navigateUp(appBarConfiguration)
    }
}
