package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteStatus
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.matchesDestination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo

/**
 * **Internal** (not part of the public API)
 *
 * Maps a [RemoteStatus] to a navigation side-effect that clears the back stack:
 * - [RemoteStatus.OkStatus] navigates to [Destination.Start] when the current destination is
 *   [Destination.Maintenance] or [Destination.Update].
 * - [RemoteStatus.MaintenanceStatus] navigates to [Destination.Maintenance] with the
 *   config-provided message.
 * - [RemoteStatus.MandatoryUpdateStatus] navigates to [Destination.Update].
 */
internal fun NavController.navigateByStatus(status: RemoteStatus) {
    // Each branch yields a direction or null. Null skips navigation. Otherwise the whole back
    // stack is popped before the target is shown.
    when (status) {
        RemoteStatus.OkStatus -> {
            val currentEntry = currentBackStackEntry

            when {
                // With no current entry there is nothing to leave, so no navigation happens.
                currentEntry == null -> null
                // An OK status only moves away from the maintenance or update screens. Any other
                // screen stays as it is.
                currentEntry.matchesDestination(Destination.Maintenance) -> Destination.Start.toDirection()
                currentEntry.matchesDestination(Destination.Update) -> Destination.Start.toDirection()
                else -> null
            }
        }

        is RemoteStatus.MaintenanceStatus -> Destination.Maintenance.toDirection(
            message = status.message
        )

        is RemoteStatus.MandatoryUpdateStatus -> {
            Destination.Update.toDirection()
        }

    }?.let { direction ->
        navigateTo(
            direction = direction,
            navigateOptions = {
                popUpAll()
                singleTop()
            }
        )
    }
}
