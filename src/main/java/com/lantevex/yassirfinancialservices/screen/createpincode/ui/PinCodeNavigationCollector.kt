/*
 * Turns the create-PIN presenter's effects into screen changes. As a FlowCollector, each emitted
 * CreatePinCodeEffect goes straight to handlePinPresenterState, which picks a destination and
 * navigates with the NavController. All three navigation effects pass popUpAll in navigateTo's
 * options block; the changed-PIN case then pushes a second screen on top. The analytics effect
 * navigates nowhere and only hands off to logConfirmPinScreen.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.ui

import android.content.Context

import androidx.navigation.NavController

import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinCodeEffect
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinViewModel
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo

import kotlinx.coroutines.flow.FlowCollector

class PinCodeNavigationCollector(
    private val context: Context,
    private val navController: NavController,
    private val isChangedFromOtpFlow: Boolean,
    private val pinViewModel: CreatePinViewModel,
) : FlowCollector<CreatePinCodeEffect> {
    override suspend fun emit(value: CreatePinCodeEffect) = handlePinPresenterState(value)

    suspend fun handlePinPresenterState(
        effect: CreatePinCodeEffect
    ) {
        when (effect) {
            CreatePinCodeEffect.GoToHome -> {
                navController.navigateTo(
                    if (context.isNotificationPermissionDenied()) {
                        Destination.Notifications.toDirection()
                    } else {
                        Destination.Home.toDirection()
                    },
                ) {
                    popUpAll()
                }
            }

            CreatePinCodeEffect.GoToCongratulations -> {
                navController.navigateTo(
                    Destination.Congratulations.toDirection(),
                ) {
                    popUpAll()
                }
            }

            CreatePinCodeEffect.GoToPinChanged -> {
                navController.navigateTo(
                    Destination.Login.toDirection(
                        false
                    ),
                )
                {
                    popUpAll()
                }
                // This runs after the Login navigation, so ChangePinConfirmation ends up on top of
                // Login; isChangedFromOtpFlow is passed through unchanged.
                navController.navigateTo(
                    Destination.ChangePinConfirmation.toDirection(
                        isChangedFromOtpFlow
                    ),
                    true
                )
            }

            CreatePinCodeEffect.LogConfirmPinAnalyticsScreen -> logConfirmPinScreen(pinViewModel, isChangedFromOtpFlow)
        }
    }
}
