package com.android.ntduc.wifihotspot.testing

import android.net.ConnectivityManager.OnStartTetheringCallback
import com.android.dx.stock.ProxyBuilder
import java.lang.reflect.InvocationHandler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * Test shadow of dexmaker's ProxyBuilder, whose generated dex only ART can load: build answers a
 * JVM subclass of the tethering callback (the class HotspotUtils proxies) that hands both of its
 * calls to the builder's handler.
 */
@Implements(ProxyBuilder::class)
class ShadowProxyBuilder {

    @RealObject
    private lateinit var builder: ProxyBuilder<*>

    @Implementation
    fun build(): Any {
        val handler = ReflectionHelpers.getField<InvocationHandler>(builder, "handler")
        return object : OnStartTetheringCallback() {
            fun forward(name: String) {
                handler.invoke(this, OnStartTetheringCallback::class.java.getMethod(name), null)
            }

            override fun onTetheringStarted() = forward("onTetheringStarted")
            override fun onTetheringFailed() = forward("onTetheringFailed")
        }
    }
}
