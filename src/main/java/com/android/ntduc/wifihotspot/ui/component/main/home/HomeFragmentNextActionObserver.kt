/*
 * Sends each NextAction to HomeFragment.handlerNextAction, so a function-typed observer can route
 * pending actions into the fragment.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home

import com.android.ntduc.wifihotspot.constant.user.NextAction

internal class HomeFragmentNextActionObserver(
    private val fragment: HomeFragment
) : (NextAction) -> Unit {

    override fun invoke(action: NextAction) {
        fragment.handlerNextAction(action)
    }
}
