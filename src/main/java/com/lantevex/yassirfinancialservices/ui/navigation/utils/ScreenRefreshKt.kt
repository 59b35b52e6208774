package com.lantevex.yassirfinancialservices.ui.navigation.utils

import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.domain.user.model.LoginAction
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import java.time.Instant

/**
 * Flags the previous screen as requiring a reload/refresh, then pops back to it.
 *
 */
fun NavController.requestRefresh() {
    // The flag goes on the previous entry before popping, because that entry becomes current and
    // reads it through consumeRefresh. With no previous entry the flag is dropped, but the pop
    // still runs.
    previousBackStackEntry?.savedStateHandle?.set("should_refresh_screen", true)
    popBackStack()
}

/**
 * Resets the hidden refresh flag in the current screen's SavedStateHandle.
 */
private fun NavController.clearRefresh() {
    currentBackStackEntry?.savedStateHandle?.set("should_refresh_screen", false)
}

/**
 * Checks and consumes the refresh signal for the current screen.
 */
fun NavController.consumeRefresh(): Boolean {
    // A missing key reads as false.
    val shouldRefresh = currentBackStackEntry?.savedStateHandle?.get<Boolean>("should_refresh_screen") ?: false
    // Cleared even when absent, so the signal is read once and a second call returns false.
    clearRefresh()
    return shouldRefresh
}

fun NavController.popBackStackWithRefresh() {
    navigateTo(
        Destination.Login.toDirection(actionOnSuccessfulLogin = LoginAction.POP_BACK_STACK_WITH_REFRESHING_PREVIOUS_SCREEN)
    ) {
        singleTop()
    }
}

fun NavController.navigateToInstant(instant: Instant?) {
    navigateTo(Destination.WalletLocked.toDirection(instant)) {
        // Clears the back stack before showing WalletLocked with the given instant.
        popUpAll()
    }
}
