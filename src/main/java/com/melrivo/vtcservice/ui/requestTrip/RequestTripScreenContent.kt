/*
 * Draws the tabs layout from the view model's tab LiveData; tab selections go to a
 * FamilyIndexHandler built on that same view model.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.ui.requestTrip.compose.TabsLayout

class RequestTripScreenContent(private val fragment: RequestTripFragment) {
    @Composable
    operator fun invoke() {
        val viewModel = RequestTripFragment.viewModelOf(fragment)
        TabsLayout(
            tabsLayoutLiveData = viewModel.tabsLayoutData,
            onTabSelected = FamilyIndexHandler(viewModel)
        )
    }
}
