/*
 * Keeps a chosen language code in Hawk storage and applies it both to the context's resources and
 * to the JVM default locale. setLocale saves and applies a code, and loadLanguage applies the
 * saved one again.
 */
package com.android.ntduc.wifihotspot.utils

import android.content.Context
import com.orhanobut.hawk.Hawk
import java.util.Locale

object LocaleHelper {

    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    /**
     * Applies the saved language; with none saved the device language stays.
     */
    fun loadLanguage(context: Context) {
        val code = Hawk.get<String>(SELECTED_LANGUAGE) ?: return
        updateResources(context, code)
    }

    fun setLocale(context: Context, code: String) {
        // Saved before it is applied, so later loadLanguage calls apply the same code.
        Hawk.put(SELECTED_LANGUAGE, code)
        updateResources(context, code)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, code: String) {
        // The code is used as a bare language, so "fr" gives a locale with no country.
        val locale = Locale(code)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
