/*
 * Wraps a no-argument block in a class typed () -> Unit, and invoking it runs that block.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

internal class HomeFragmentHotspotNextAction(
    private val block: () -> Unit
) : () -> Unit {

    override fun invoke() = block()
}
