/*
 * Each invocation calls goToHomeDetail on the fragment with the position stored when the action
 * was built.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

internal class HomeFragmentIapNoPriceAction(
    val fragment: HomeFragment,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.goToHomeDetail(position)
    }
}
