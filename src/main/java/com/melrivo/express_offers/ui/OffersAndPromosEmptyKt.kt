package com.melrivo.express_offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.express_common.ui.common.EmptyState

@Composable
fun OffersAndPromosEmpty(modifier: Modifier = Modifier) {
  // The caller's modifier passes straight through to size the shared empty-state layout.
  EmptyState(
    modifier = modifier,
    illustrationIcon = com.melrivo.express_offers.OffersDrawables.ic_express_offers_empty_state,
    title = com.melrivo.express_offers.OffersStrings.empty_noOffers_title,
    description = com.melrivo.express_offers.OffersStrings.empty_noOffers_description
  )
}
