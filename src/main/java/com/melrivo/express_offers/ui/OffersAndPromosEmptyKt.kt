/*
 * Shows the offers screen's empty state through the shared EmptyStateGeneral component, which is
 * given its image, title and description resources.
 */
package com.melrivo.express_offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.express_common.ui.common.EmptyStateGeneral

@Composable
fun OffersAndPromosEmpty(modifier: Modifier = Modifier) {
  // The caller's modifier is passed straight through, so the caller sets the size.
  EmptyStateGeneral(
    modifier = modifier,
    imageRes = com.melrivo.express_offers.OffersDrawables.ic_express_offers_empty_state,
    titleRes = com.melrivo.express_offers.OffersStrings.empty_noOffers_title,
    descriptionRes = com.melrivo.express_offers.OffersStrings.empty_noOffers_description
  )
}
