/*
 * Wraps block as a function value; every invoke simply runs it again.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

internal class HomeFragmentHotspotFailedAction(
    private val block: () -> Unit
) : () -> Unit {

    override fun invoke() = block()
}
