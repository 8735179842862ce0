/*
 * Base activity for in-app purchase screens that routes back presses, logs a view event, runs
 * purchases through PurchaseUtils and restarts the app after a successful buy. The companion gates
 * opening the purchase screen: start first checks connectivity and that each listed product has a
 * non-empty price, and only then builds an IAP2Activity intent and launches it. The FROM_SPLASH
 * and ACTION_IN_HOME_SCREEN extras decide whether leaving opens MainActivity or hands a result
 * back to the caller.
 */
package com.android.ntduc.wifihotspot.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.android.ntduc.wifihotspot.ui.component.iap.IAP2Activity
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity
import com.android.ntduc.wifihotspot.utils.activity.startActivityWithMotionScale
import com.android.ntduc.wifihotspot.utils.ads.logFirebaseEvent
import com.android.ntduc.wifihotspot.utils.context.restartApp
import com.android.ntduc.wifihotspot.utils.network.NetworkUtil
import com.android.ntduc.wifihotspot.utils.toast.shortToast
import com.brinedor.purchase.PurchaseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseIAPActivity<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    BaseActivity<T>(layoutId) {
    override fun addEvent() {
        super.addEvent()
        // Registered with no lifecycle owner, so the callback is not tied to this activity's
        // lifecycle states, and back presses go to handleBackEvent.
        onBackPressedDispatcher.addCallback(
            owner = null
        ) { handleBackEvent() }
    }

    fun getLayoutId(): Int = layoutId

    open fun handleBackEvent() {
        // Opened from splash: MainActivity is started and finishAffinity closes this activity
        // together with the ones below it in the task.
        if (intent.getBooleanExtra(FROM_SPLASH, false)) {
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        } else {
            val actionInHomeScreen = intent.getIntExtra(ACTION_IN_HOME_SCREEN, -1)
            // -1 is the default for a missing extra, so a result is set only when the caller
            // passed an action, for example 2 comes back as ACTION_IN_HOME_SCREEN = 2 with
            // RESULT_OK.
            if (actionInHomeScreen != -1) {
                // This is the launching intent object itself, not a new intent, so all its other
                // extras are returned as well.
                val resultIntent = intent
                resultIntent.putExtra(ACTION_IN_HOME_SCREEN, actionInHomeScreen)
                setResult(RESULT_OK, resultIntent)

            }
            finish()
        }
    }

    override fun initView() {
        super.initView()
        logFirebaseEvent("DS_view")
    }

    fun buy(productId: String) {
        PurchaseUtils.buy(this, productId, onPurchaseFailure = { _, _ ->
            logFirebaseEvent("DS_purchase_fail")
        }, onUserCancelBilling = {
            logFirebaseEvent("DS_purchase_fail")
        }, onPurchaseSuccess = {
            if (!isFinishing && !isDestroyed) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // "3dayfreetrial" logs the yearly event, and an unmatched productId logs
                    // nothing but still reaches the restart below.
                    when (productId) {
                        "yearly" -> {
                            logFirebaseEvent("DS_purchasesuccess_yearly")
                        }
                        "wifi_premium_lifetime" -> {
                            logFirebaseEvent("DS_purchasesuccess_lifetime")
                        }
                        "3dayfreetrial" -> {
                            logFirebaseEvent("DS_purchasesuccess_yearly")
                        }
                    }
                    restartApp(
                        this@BaseIAPActivity
                    )
                }
            }
        })
    }

    companion object {
        const val FROM_SPLASH = "from_splash"
        const val ACTION_IN_HOME_SCREEN = "action_in_home_screen"

        private fun getIapClass(): Class<IAP2Activity> {
            return IAP2Activity::class.java
        }

        fun getIapScreenIntent(
            context: Context,
            bundle: Bundle? = null,
        ): Intent {
            val intent = Intent(context, getIapClass())
            if (bundle != null) intent.putExtras(bundle)
            return intent
        }

        /**
         * Returns true only when there is a connection and every listed product has a price. On
         * false, a toast has been shown and the matching callback has run.
         */
        private fun onNoNetworkOrGetPriceFail(
            activity: Activity,
            handleNoInternetEvent: () -> Unit = {},
            handleNoPriceAvailableEvent: () -> Unit = {}
        ): Boolean {
            if (!NetworkUtil.isConnection(activity)) {
                activity.shortToast("Please check your internet connection")
                handleNoInternetEvent()
                return false
            }
            // Every product must have a price loaded from Google Play
            listOf(
                "yearly",
                "wifi_premium_lifetime",
            ).forEach {
                val price = PurchaseUtils.getPrice(it)
                Log.i("BaseIap", "value of $it: $price")
                // The check stops at the first empty price, so the callback runs at most once.
                if (price.isEmpty()) {
                    activity.shortToast("Please check your Google Play Account")
                    handleNoPriceAvailableEvent()
                    return false
                }
            }

            return true
        }

        fun start(
            activity: Activity,
            startView: View? = null,
            bundle: Bundle? = null,
            handleNoInternetEvent: () -> Unit = {},
            handleNoPriceAvailableEvent: () -> Unit = {}
        ) {
            // Calls the full overload with no launcher, so the screen is started directly.
            start(
                activity = activity,
                activityLauncher = null,
                startView = startView,
                bundle = bundle,
                handleNoInternetEvent = handleNoInternetEvent,
                handleNoPriceAvailableEvent = handleNoPriceAvailableEvent
            )
        }

        fun start(
            activity: Activity,
            activityLauncher: ActivityResultLauncher<Intent>? = null,
            startView: View? = null,
            bundle: Bundle? = null,
            handleNoInternetEvent: () -> Unit = {},
            handleNoPriceAvailableEvent: () -> Unit = {}
        ) {
            if (!onNoNetworkOrGetPriceFail(
                    activity = activity,
                    handleNoInternetEvent = handleNoInternetEvent,
                    handleNoPriceAvailableEvent = handleNoPriceAvailableEvent
                )
            ) return
            val intent = getIapScreenIntent(activity, bundle)
            // The launcher takes precedence, then the scale animation from startView, then a plain
            // startActivity.
            if (activityLauncher != null) {
                activityLauncher.launch(intent)
            } else {
                if (startView != null) {
                    startActivityWithMotionScale(activity, startView, intent)
                } else {
                    activity.startActivity(intent)
                }
            }
        }
    }
}
