package com.android.ntduc.wifihotspot.ui.component.main.home

internal class HomeFragmentNavigateToHotspotFragment2(
    private val block: () -> Unit
) : () -> Unit {

    override fun invoke() = block()
}
