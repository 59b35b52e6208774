/*
 * Synchronous callback that clears all filters on the filters model, then sets the home model's
 * loading flag to true.
 */
package com.melrivo.express_store_explore.ui.filters

import com.melrivo.express_store_explore.ui.home.HomeViewModel

internal class HideFiltersAction(
    private val model: FiltersViewModel,
    private val homeModel: HomeViewModel
) : () -> Unit {

    override fun invoke() {
        model.clearFilters()
        homeModel.setLoading(true)
    }
}
