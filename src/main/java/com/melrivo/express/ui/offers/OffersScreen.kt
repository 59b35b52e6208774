/*
 * Forwards a nullable back action and a one-string store-opening callback to OffersAndPromos.
 */
package com.melrivo.express.ui.offers

import androidx.compose.runtime.Composable
import com.melrivo.express_offers.ui.OffersAndPromos

@Composable
fun OffersScreen(
    navigateBack: (() -> Unit)?,
    openStoreDetails: (String) -> Unit
) {
    OffersAndPromos(onBackClick = navigateBack, openStoreDetails = openStoreDetails)
}
