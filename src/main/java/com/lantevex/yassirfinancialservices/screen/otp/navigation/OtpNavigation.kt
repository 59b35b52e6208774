/*
 * Adds the Otp destination to a navigation graph.
 */
package com.lantevex.yassirfinancialservices.screen.otp.navigation

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.otp.ui.OtpScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

/** Registers the OTP screen, its view model built by the wallet's view-model factory. */
fun NavGraphBuilder.addOtpDestination() {
    // viewModel() ties the OtpScreen view model to this destination's back-stack entry and creates
    // it with the factory from LocalViewModelFactory only when the entry has none yet.
    composeDestination(Destination.Otp) {
        OtpScreen(viewModel = viewModel(factory = LocalViewModelFactory.current))
    }
}
