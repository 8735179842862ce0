/*
 * Feeds a ViewPager2 a fixed set of three onboarding pages, each built by
 * OnboardFragment.newInstance with its position as the page index.
 */
package com.android.ntduc.wifihotspot.ui.component.onboard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.ntduc.wifihotspot.ui.component.onboard.OnboardFragment

class OnboardFragmentAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Positions 0, 1 and 2 map onto the three layouts that OnboardFragment chooses between.
     */
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        return OnboardFragment.newInstance(position)
    }
}
