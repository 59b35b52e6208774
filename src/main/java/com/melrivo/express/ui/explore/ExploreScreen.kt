/*
 * Adapts the app's navigation callbacks to StoreSearchScreen. Each one is passed through under the
 * same name, except navigateBack, which becomes onBack.
 */
package com.melrivo.express.ui.explore

import androidx.compose.runtime.Composable
import com.melrivo.express_search.ui.StoreSearchScreen

/**
 * Explore screen: search UI from the express_search module.
 */
@Composable
fun ExploreScreen(
    navigateBack: (() -> Unit)?,
    openStoreDetails: (String) -> Unit,
    loadStoreForProduct: (storeId: String, productId: String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
) {
    // navigateBack may be null and is handed over as is. The other four lambdas are plain
    // forwards, so a change to StoreSearchScreen's parameters only affects this call.
    StoreSearchScreen(
        onBack = navigateBack,
        openStoreDetails = openStoreDetails,
        loadStoreForProduct = loadStoreForProduct,
        navigateHome = navigateHome,
        navigateOrder = navigateOrder,
    )
}
