/*
 * Turns each ValidatePinEffect into a NavController action. The screen passes an instance to
 * collect on its event flow, so emit runs once per effect, in order, and hands it to handleEffect
 * to pick the route.
 */
package com.lantevex.yassirfinancialservices.screen.validatepin.ui

import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.screen.validatepin.presenter.ValidatePinEffect
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import kotlinx.coroutines.flow.FlowCollector

class ValidatePinActionCollector(
    private val navController: NavController
) : FlowCollector<ValidatePinEffect> {

    override suspend fun emit(value: ValidatePinEffect) {
        handleEffect(value)
    }

    private suspend fun handleEffect(effect: ValidatePinEffect) {
        when (effect) {
            is ValidatePinEffect.GoToChangePin -> navController.navigateTo(
                direction = Destination.ChangePin.toDirection(currentPin = effect.pin)
            ) {
                // With inclusive set to true, ValidatePin itself is also removed from the back
                // stack, so Back from ChangePin does not return to the PIN check already passed.
                popUpTo(Destination.ValidatePin, true)
            }

            is ValidatePinEffect.GoToWalletLocked -> navController.navigateToInstant(effect.lockedUntil)

            // Unauthorized leaves the screen through popBackStackWithRefresh instead of moving
            // forward.
            ValidatePinEffect.Unauthorized -> navController.popBackStackWithRefresh()
        }
    }
}
