/*
 * Logs the route of the current back-stack entry at debug level, printing null when no entry or
 * route exists.
 */
package com.melrivo.express.ui

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import timber.log.Timber

internal class RouteLoggingContinuation(
    private val state: State<NavBackStackEntry?>,
) {
    suspend fun run() {
        Timber.d("ROUTE: ${state.value?.destination?.route}")
    }
}
