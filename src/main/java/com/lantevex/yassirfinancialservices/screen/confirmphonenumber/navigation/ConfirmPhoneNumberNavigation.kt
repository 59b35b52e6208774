/*
 * Registers the confirm-phone-number screen in a navigation graph by pairing the
 * ConfirmPhoneNumber destination with the content lambda from ConfirmPhoneNumberComposables.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

internal fun NavGraphBuilder.addConfirmPhoneNumberDestination() {
    composeDestination(
        route = Destination.ConfirmPhoneNumber,
        content = ConfirmPhoneNumberComposables.routeContent,
    )
}
