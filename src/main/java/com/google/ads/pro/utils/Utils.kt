package com.google.ads.pro.utils

import com.google.ads.pro.application.AdsApplication

object Utils {
    /** The application, set by AdsApplication.onCreate; ad views and loads use it as context. */
    lateinit var context: AdsApplication
}
