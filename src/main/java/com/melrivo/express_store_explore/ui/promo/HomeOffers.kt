/*
 * Shows a tappable promotional banner image only while the view model reports that offers can be
 * shown. HomeOffers gets a Hilt-scoped HomeOffersViewModel and passes it to HomeOffersContent.
 * HomeOffersContent collects the availability flag and renders nothing at all while it is false.
 */
package com.melrivo.express_store_explore.ui.promo

import unnamed.clickableSingle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.ExpressStoreExploreDrawables

@Composable
internal fun HomeOffers(
    onClick: () -> Unit,
) {
    // The view model comes from Hilt, so it is scoped to the current navigation entry and survives
    // recomposition rather than being rebuilt on each call.
    val viewModel: HomeOffersViewModel = hiltViewModel()

    HomeOffersContent(
        viewModel = viewModel,
        onClick = onClick
    )
}

@Composable
private fun HomeOffersContent(
    viewModel: HomeOffersViewModel,
    onClick: () -> Unit,
) {

    // The flag starts false, so the banner stays hidden until the view model emits true.
    val isOffersAvailable by viewModel.hasAvailableOffers.collectAsState()

    if (isOffersAvailable) {
        Box(
            modifier = Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(4.dp))
                .clickableSingle(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // The image fills the width and takes its height from a 3.02 width-to-height ratio, so
            // a 302dp wide banner is 100dp tall. Crop scales the drawable to cover that box,
            // trimming any overflow, and the banner colour fills the area behind it.
            Image(
                painter = painterResource(
                    id = ExpressStoreExploreDrawables.express_promotion
                ), contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3.02f)
                    .background(color = ExpressTheme.colors.bannerBackground),
                contentScale = ContentScale.Crop
            )
        }
    }
}
