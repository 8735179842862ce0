/*
 * Wraps a block in a class typed () -> Unit, and invoking it runs the block.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

internal class HomeFragmentWifiListNextAction(
    private val block: () -> Unit
) : () -> Unit {

    override fun invoke() = block()
}
