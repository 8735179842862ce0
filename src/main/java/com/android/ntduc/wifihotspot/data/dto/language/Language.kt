/*
 * Describes a selectable app language by a drawable icon id, a language code and a display name,
 * and keeps the fixed list of eight choices. The default constructor values match the English
 * entry, so Language() with no arguments equals the first list item.
 */
package com.android.ntduc.wifihotspot.data.dto.language

import android.os.Parcelable
import com.android.ntduc.wifihotspot.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    val icon: Int = R.drawable.ic_english,
    val code: String = "en",
    val name: String = "English",
) : Parcelable {
    companion object {
        /**
         * This is a single mutable ArrayList on the companion object, so every caller reads, and
         * any change alters, the same instance. The order of entries here is the order in which
         * they are listed.
         */
        val listLanguages = arrayListOf<Language>(
            Language(
                icon = R.drawable.ic_english,
                code = "en",
                name = "English"
            ),
            Language(
                icon = R.drawable.ic_portuguese,
                code = "pt",
                name = "Portuguese Br"
            ),
            Language(
                icon = R.drawable.ic_spanish,
                code = "es",
                name = "Spanish"
            ),
            Language(
                icon = R.drawable.ic_hindi,
                code = "hi",
                name = "Hindi"
            ),
            Language(
                icon = R.drawable.ic_indonesian,
                code = "in",
                name = "Indonesian"
            ),
            Language(
                icon = R.drawable.ic_turkish,
                code = "tr",
                name = "Turkish"
            ),
            Language(
                icon = R.drawable.ic_romanian,
                code = "ro",
                name = "Romanian"
            ),
            Language(
                icon = R.drawable.ic_vietnamese,
                code = "vi",
                name = "Vietnamese"
            )
        )
    }
}
