/*
 * Runs a permission screen where the user grants location and data-usage access before going on to
 * the main screen. The buttons set up in addEvent start the requests, and onResume re-reads both
 * grants each time the screen comes back, so each card is repainted as allowed and disabled, or as
 * not allowed and clickable. Two flags let each "allowed" analytics event fire at most once per
 * activity instance. loadAds fills the native ad container through the inherited native field.
 */
package com.android.ntduc.wifihotspot.ui.component.permission

import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.ActivityPermissionBinding
import com.android.ntduc.wifihotspot.ui.base.BaseActivity
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.utils.DataUsageUtils
import com.android.ntduc.wifihotspot.utils.LocationUtils
import com.android.ntduc.wifihotspot.utils.disable
import com.android.ntduc.wifihotspot.utils.enable
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.clickeffect.setOnClickShrinkEffectListener
import com.google.ads.pro.callback.LoadAdsCallback
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionActivity :
    Hilt_PermissionActivity<ActivityPermissionBinding>(R.layout.activity_permission) {

    /**
     * Turned on the first time a resume finds the grant and never turned off, so later resumes
     * skip the analytics event.
     */
    private var isTrackingDataUsagePermission = false
    private var isTrackingLocationPermission = false

    override fun addEvent() {
        super.addEvent()
        binding.next.setOnClickShrinkEffectListener {
            logFirebaseEvent("Permission_click_next")
            // Writes false under IS_START_PERMISSION before leaving; finish then removes this
            // screen, so Back from MainActivity does not return here.
            Hawk.put("IS_START_PERMISSION", false)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        binding.allowLocation.setOnClickShrinkEffectListener {
            requestPermissionsLocation()
        }
        binding.allowDataUsage.setOnClickShrinkEffectListener {
            requestPermissionsDataUsage()
        }
    }

    /**
     * When data usage is granted, the card turns blue_main, reads "allowed" and is disabled so it
     * cannot start another request; otherwise it goes back to the clickable "allow" look, which
     * also covers a grant that was later withdrawn.
     */
    private fun updateDataUsage() {
        if (DataUsageUtils.isPermissionsDataUsageGranted(this)) {
            if (!isTrackingDataUsagePermission) {
                isTrackingDataUsagePermission = true
                logFirebaseEvent("Permission_data_allowed")
            }
            binding.allowDataUsage.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.blue_main)
            )
            binding.txtAllowDataUsage.text = getString(R.string.allowed)
            binding.allowDataUsage.disable()
        } else {
            binding.allowDataUsage.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.bg_button_not_allow_permission)
            )
            binding.txtAllowDataUsage.text = getString(R.string.allow)
            binding.allowDataUsage.enable()
        }
    }

    /**
     * Same scheme as updateDataUsage, but it counts as granted only when
     * allPermissionsLocationGranted is true.
     */
    private fun updateLocation() {
        if (LocationUtils.allPermissionsLocationGranted(this)) {
            if (!isTrackingLocationPermission) {
                isTrackingLocationPermission = true
                logFirebaseEvent("Permission_Location_allowed")
            }
            binding.allowLocation.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.blue_main)
            )
            binding.txtAllowLocation.text = getString(R.string.allowed)
            binding.allowLocation.disable()
        } else {
            binding.allowLocation.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.bg_button_not_allow_permission)
            )
            binding.txtAllowLocation.text = getString(R.string.allow)
            binding.allowLocation.enable()
        }
    }

    override fun loadAds() {
        super.loadAds()
        native = AdsUtils.loadNativeAds(
            this,
            binding.containerNativeAds,
            "ID_Native_Permission",
            object : LoadAdsCallback() {
                override fun onLoadFailed(error: String?) {
                    super.onLoadFailed(error)
                    Log.d("dev_debug", "ID_Native_Permission onLoadFailed: $error")
                }

                // The ad is only put into the container after a successful load; a failure leaves
                // the container as is and writes only a debug log.
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d("dev_debug", "ID_Native_Permission onLoadSuccess: ")
                    native?.showAds(binding.containerNativeAds)
                }
            }
        )
    }

    /**
     * Both cards are refreshed on every return to the foreground, which is how a grant made in a
     * system dialog or in settings appears on screen.
     */
    override fun onResume() {
        super.onResume()
        updateLocation()
        updateDataUsage()
    }
}
