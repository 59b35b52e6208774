/*
 * Holds the composable used as content for the Start destination. It obtains a StartViewModel
 * through the factory supplied by LocalViewModelFactory and passes it to StartScreen.
 */
package com.lantevex.yassirfinancialservices.screen.start.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartViewModel
import com.lantevex.yassirfinancialservices.screen.start.ui.StartScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

object StartNavigationHolder {
    /**
     * Both the destination and the back stack entry arguments are ignored.
     */
    val startScreenContent: @Composable (Destination.Start, NavBackStackEntry) -> Unit = { _,_ ->
        val vm: StartViewModel = viewModel(factory = LocalViewModelFactory.current)
        StartScreen(vm)
    }
}
