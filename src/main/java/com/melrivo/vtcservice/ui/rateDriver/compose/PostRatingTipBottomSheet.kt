/*
 * Runs a tip flow inside a bottom sheet with four screens that share one view model. The view
 * model emits navigation events, which push or pop routes on a nav controller owned by this sheet.
 * Each route draws its screen from the same getTipScreenState() call and sends that screen's
 * actions to its own view model handler.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.melrivo.vtcservice.ui.rateDriver.PostRatingTipViewModel
import com.melrivo.vtcservice.ui.rateDriver.compose.navigation.NavigationEvent

@Composable
internal fun PostRatingTipBottomSheet(viewModel: PostRatingTipViewModel) {
    val bottomSheetNavController = rememberNavController()
    // Forwards navigation events from the view model to the bottom sheet's nav controller
    LaunchedEffect(Unit) {
        viewModel.navigation.collect { event ->
            when (event) {
                NavigationEvent.OnBackPressed -> bottomSheetNavController.popBackStack()
                NavigationEvent.ToPaymentScreen -> bottomSheetNavController.navigate("payment")
                NavigationEvent.ToConfirmScreen -> bottomSheetNavController.navigate("confirmed")
                // Each route string here must match a composable route declared below, or navigate
                // throws IllegalArgumentException.
                NavigationEvent.ToAddTipScreen -> bottomSheetNavController.navigate("add_custom_tip")
                else -> {}
            }
        }
    }
    // The flow opens on amount selection. Later screens stack on top of it.
    NavHost(
        navController = bottomSheetNavController,
        startDestination = "amount_selection"
    ) {
        composable(
            route = "amount_selection",
        ) {
            PostRatingTipSelectionScreen(
                Modifier,
                viewModel.getTipScreenState()
            ) { viewModel.handleTipAction(it) }
        }
        composable(
            route = "payment",
        ) {
            // Shares its state source with the selection screen, so values chosen earlier show
            // here.
            PostRatingTipPaymentScreen(
                Modifier,
                viewModel.getTipScreenState()
            ) { viewModel.handleFooterClick(it) }
        }
        composable(
            route = "confirmed",
        ) {
            PostRatingTipConfirmationScreen(
                Modifier,
                viewModel.getTipScreenState()
            ) { viewModel.handleConfirmationAction(it) }
        }
        composable(
            route = "add_custom_tip",
        ) {
            PostRatingAddTipScreen(
                Modifier,
                viewModel.getTipScreenState()
            ) { viewModel.handleScreenAction(it) }
        }
    }
}
