package com.melrivo.express.ui

import androidx.compose.runtime.Composable
import com.melrivo.express_store_details.ui.category_details.StoreCategoryDetails

/**
 * The category screen on the navigation's routes: its search and store links hand the route to open (relative to
 * the graph's prefix) to the navigation.
 */
@Composable
fun StoreCategoryDetailsRoute(
    navigateBack: () -> Unit,
    openInStoreSearch: (String) -> Unit,
    openStoreDetails: (String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
) = StoreCategoryDetails(
    navigateBack,
    { storeId, serviceId -> openInStoreSearch(AppRoute.InStoreSearchRoute.buildRoute(storeId, serviceId.ifEmpty { null })) },
    { storeId -> openStoreDetails(AppRoute.StoreDetailsRoute.buildRoute(storeId)) },
    navigateHome,
    navigateOrder,
)
