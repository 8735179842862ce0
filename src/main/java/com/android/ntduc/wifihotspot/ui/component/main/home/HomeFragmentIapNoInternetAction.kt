/*
 * When invoked, sends the fragment to the home detail screen for the position fixed at
 * construction.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

internal class HomeFragmentIapNoInternetAction(
    val fragment: HomeFragment,
    val position: Int
) : () -> Unit {

    override fun invoke() = fragment.goToHomeDetail(position)
}
