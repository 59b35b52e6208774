/*
 * Decides whether the bottom bar is shown by checking the NavController's current back stack entry
 * against a fixed list of routes where the bar is hidden. rememberShowBottomBar wraps that check
 * in a derived state, so callers get a Boolean State that updates whenever the current entry
 * changes.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

/**
 * Routes on which the bar is hidden, matched by the full route template that toRoute builds.
 */
private val topLevelDestinations = listOf(
    Destination.Carousel,
    Destination.ConfirmName,
    Destination.ConfirmPhoneNumber,
    Destination.Congratulations,
    Destination.CreatePinCode,
    Destination.Login,
    Destination.Notifications,
    Destination.Otp,
    Destination.ChangePinConfirmation,
    Destination.PrivacyPolicy,
    Destination.Start,
    Destination.WalletLocked,
    Destination.Maintenance,
    Destination.Update
)


@Composable
fun NavController.rememberShowBottomBar(): State<Boolean> {

    val currentBackStackEntry = currentBackStackEntryAsState()

    return remember {
        derivedStateOf {
            isOutsideBottomBarRoutes(currentBackStackEntry)
        }
    }
}

private fun currentEntry(navState: State<NavBackStackEntry?>): NavBackStackEntry? =
    navState.value

private fun isOutsideBottomBarRoutes(navState: State<NavBackStackEntry?>): Boolean {
    // With no current entry yet, the bar stays hidden.
    val entry = currentEntry(navState) ?: return false
    return topLevelDestinations.none { entry.matchesDestination(it) }
}
