/*
 * Navigates only when the current destination defines the given action, so a request from any
 * other destination, or with no destination, is skipped instead of failing.
 */
package com.melrivo.auth.common.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateIfActionExists(destination: NavDirections) {
    if (currentDestination?.getAction(destination.actionId) != null) {
        navigate(destination)
    }
}
