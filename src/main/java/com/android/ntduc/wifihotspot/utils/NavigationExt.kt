package com.android.ntduc.wifihotspot.utils

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.android.ntduc.wifihotspot.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialSharedAxis

/**
 * Opens destId from the tapped startView: this fragment scales back while startView is handed to
 * the destination as the shared element named transitionName there.
 */
fun Fragment.navigateToDesWithMotionItem(
    destId: Int,
    startView: View,
    transitionName: String,
    navHostId: Int,
    bundle: Bundle? = null
) {
    val duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    exitTransition = MaterialElevationScale(false).setDuration(duration)
    reenterTransition = MaterialElevationScale(true).setDuration(duration)
    // A view without a transition name of its own in the layout takes transitionName.
    if (ViewCompat.getTransitionName(startView) == null) ViewCompat.setTransitionName(startView, transitionName)
    Navigation.findNavController(requireActivity(), navHostId)
        .navigate(destId, bundle, null, FragmentNavigatorExtras(startView to transitionName))
}

/**
 * Opens destId with the shared-axis Z motion: this fragment moves back on the way out and forward
 * on the way back.
 */
fun Fragment.navigateToDesWithMotionAxisZ(destId: Int, bundle: Bundle? = null) {
    val duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).setDuration(duration)
    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).setDuration(duration)
    findNavController().navigate(destId, bundle)
}

/**
 * Drops the motion the navigate helpers left on fragment, so a bottom-bar switch leaves it plainly.
 */
fun removeMotionStart(fragment: Fragment) {
    fragment.exitTransition = null
    fragment.reenterTransition = null
}

/**
 * Starts the graph at startDestination and ties bnv to nav; bnv comes back on the top-level
 * destinations.
 */
fun Activity.setupNavigationWithNavigationBar(
    nav: NavController,
    bnv: BottomNavigationView,
    topLevelDestinationIds: Set<Int>,
    startDestination: Int
): AppBarConfiguration {
    if (nav.graph.startDestinationId != startDestination) {
        nav.graph = nav.navInflater.inflate(R.xml.main_navigation).apply {
            setStartDestination(startDestination)
        }
    }
    bnv.setupWithNavController(nav)
    nav.addOnDestinationChangedListener { _, destination, _ ->
        if (destination.id in topLevelDestinationIds) visibleAnimationTranslation(bnv, 0f)
    }
    return AppBarConfiguration(topLevelDestinationIds)
}
