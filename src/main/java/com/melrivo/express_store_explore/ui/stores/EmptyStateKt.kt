/*
 * Two composables show empty-state screens for the store list by passing fixed drawable and string
 * resources to EmptyStateGeneral. Each one first reports a view analytics event. The category
 * variant also attaches the category name to its event. In both, the caller's optional reset
 * callback becomes the button's click handler.
 */
package com.melrivo.express_store_explore.ui.stores

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.EmptyStateGeneral
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent
import com.melrivo.express_common.utils.toNonNullMap
import com.melrivo.express_store_explore.ExpressStoreExploreDrawables
import com.melrivo.express_store_explore.ExpressStoreExploreStrings

@Composable
internal fun EmptyStateFiltered(modifier: Modifier = Modifier, onResetClick: (() -> Unit)? = null) {
    // The event is sent from the composable body itself, so it goes out during composition, before
    // EmptyStateGeneral builds the UI.
    trackAnalyticViewEvent(AnalyticsEvent.SCREEN_RESTAURANT_MAIN_SCREEN_FILTER_ACTIVATED_NO_RESULT_SCREEN)

    EmptyStateGeneral(
        modifier = modifier,
        imageRes = ExpressStoreExploreDrawables.ic_express_empty_state_filtered,
        titleRes = ExpressStoreExploreStrings.empty_shopFilter_title,
        descriptionRes = ExpressStoreExploreStrings.empty_shopFilter_description,
        buttonRes = ExpressStoreExploreStrings.empty_filtered_button,
        onButtonClick = onResetClick,
    )
}

@Composable
internal fun EmptyStateNoStoresInCategory(
    modifier: Modifier = Modifier,
    categoryName: String,
    onResetClick: (() -> Unit)? = null
) {
    // The trailing lambda supplies the event's parameter map, which holds the single categoryName
    // entry.
    trackAnalyticViewEvent(
        AnalyticsEvent.SCREEN_HOME_PAGE_SERVICE_SELECTED_NO_SHOP_AVAILABLE
    ) {
        // The category name is reported under the Melrivo_ServiceId key, not as a separate category
        // field.
        toNonNullMap("Melrivo_ServiceId" to categoryName)
    }


    // This variant labels its button with the shared reset string, while the filtered variant uses
    // empty_filtered_button.
    EmptyStateGeneral(
        modifier = modifier,
        imageRes = ExpressStoreExploreDrawables.ic_express_empty_state_shop,
        titleRes = ExpressStoreExploreStrings.empty_shopCategory_title,
        descriptionRes = ExpressStoreExploreStrings.empty_shopCategory_description,
        buttonRes = ExpressStoreExploreStrings.reset,
        onButtonClick = onResetClick,
    )
}
