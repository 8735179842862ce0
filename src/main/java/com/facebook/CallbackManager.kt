package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
    /** Отвечает за вызов обратных вызовов по результату активности  */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * Groups the three values passed to onActivityResult so they can be handed on together.
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    object Factory {
        /**
         * Создайте пустой.callbackManager.
         * @return Пустой, готовый к использованию CallbackManager.
         */
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}
