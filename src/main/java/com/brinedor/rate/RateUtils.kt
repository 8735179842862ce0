package com.brinedor.rate

import androidx.fragment.app.FragmentManager
import com.google.rate.ProxRateConfig
import com.google.rate.RateDialog

/**
 * Holds the app's one rating dialog and its config; show() puts it on screen where the app asks
 * for a rating.
 */
object RateUtils {
    private var rateDialog: RateDialog? = null
    private var config: ProxRateConfig? = null

    fun init() {
        rateDialog = RateDialog.newInstance()
    }

    fun setConfig(config: ProxRateConfig) {
        this.config = config
        rateDialog?.setConfig(config)
    }

    fun show(fragmentManager: FragmentManager) {
        val dialog = rateDialog ?: RateDialog.newInstance().also { rateDialog = it }
        config?.let { dialog.setConfig(it) }
        dialog.show(fragmentManager, "RateDialog")
    }
}
