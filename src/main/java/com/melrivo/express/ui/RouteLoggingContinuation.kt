package com.melrivo.express.ui

import androidx.compose.runtime.State
import androidx.navigation.o
import timber.log.Timber

internal class RouteLoggingContinuation(
    private val state: State<o?>,
) {
    suspend fun run() {
        // Logs the text null when no entry or route is found.
        Timber.a("ROUTE: ${NavRouteEffect.backStackEntryOf(state)?.e()?.route}")
    }
}
