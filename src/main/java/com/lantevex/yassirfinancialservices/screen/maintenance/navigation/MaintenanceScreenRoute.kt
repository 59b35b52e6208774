/*
 * Supplies the composable content for the maintenance destination: it ignores the destination
 * value, reads the message argument from the back stack entry's arguments and hands it, possibly
 * null, to MaintenanceScreen.
 */
package com.lantevex.yassirfinancialservices.screen.maintenance.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.maintenance.ui.MaintenanceScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object MaintenanceScreenRoute {
    val screenContent: @Composable (Destination.Maintenance, NavBackStackEntry) -> Unit = { _, backStackEntry ->
        val remoteMessage = Destination.Maintenance.MESSAGE_ARG.readFromBundle(backStackEntry.arguments)
        MaintenanceScreen(remoteMessage)
    }
}
