/*
 * Wraps NavController navigation in a guard that first asks the current destination for the
 * requested action id, and navigates only if it has one.
 */
package app.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigation that ignores an action the current destination does not have (e.g. a second tap
 * after the first one has already navigated away).
 */
object NavigationUtils {

    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        // A null current destination, as before a graph is set, also skips navigation.
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }
}
