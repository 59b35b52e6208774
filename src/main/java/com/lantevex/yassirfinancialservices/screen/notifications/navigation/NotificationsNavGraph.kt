/*
 * Registers the Notifications destination in the navigation graph and shows
 * NotificationPermissionContent there, which handles the permission request and moves the user
 * onward.
 */
package com.lantevex.yassirfinancialservices.screen.notifications.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.notifications.ui.NotificationPermissionContent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.notificationsGraph() {
    composeDestination(Destination.Notifications) {
        NotificationPermissionContent()
    }
}
