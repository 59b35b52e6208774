/*
 * Renders the reset button; a tap calls clearFilters on the filters model and sets the home
 * model's loading flag to true.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melrivo.express_store_explore.ui.home.HomeViewModel

@Composable
internal fun AnimatedVisibilityScope.AnimatedFiltersContent(
    model: FiltersViewModel,
    homeModel: HomeViewModel
) {
    ResetFiltersButton(onClick = HideFiltersAction(model, homeModel))
}
