@file:JvmName("AppUtilKt")
@file:JvmMultifileClass

package app.binding.flow

// The helpers of AppUtilKt that open the app's screens: they name the activities (through
// ActivityNavEntry and the nav host's l_2), so they stand apart from the rest of AppUtilKt, whose
// helpers the activities themselves use. One JVM class, AppUtilKt, holds both files.

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.activity.result.ActivityResultLauncher as c_2
import app.navigation.ActivityNavEntry
import app.navigation.NavigationHistory
import app.shared.l_2
import w0.D_2

fun wrap(activity: AppCompatActivity) = l_2(activity)

fun lazyNavController(activity: AppCompatActivity) = l_2(activity)

fun navigateWithManager(
    fragment: Fragment,
    manager: NavigationHistory,
    route: ActivityNavEntry?,
    options: c_2<*>?
) {
    val handler = manager

    // Mask 16 leaves the last argument at its default, so fragment entries go through
    // navigateToDirections.
    NavigationHistory.navigateTo(handler, fragment.requireActivity(), route, D_2.of(fragment.findNavController()), options, 16)
}

fun openEntry(fragment: Fragment, manager: NavigationHistory, route: ActivityNavEntry?, options: c_2<*>?) =
    navigateWithManager(fragment, manager, route, options)
