package com.google.ads.pro.utils

/** "install NOW" gives "Install Now". */
fun convertToCamelCase(text: String): String =
    text.trim().split(" ").filter { it.isNotEmpty() }
        .joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }
