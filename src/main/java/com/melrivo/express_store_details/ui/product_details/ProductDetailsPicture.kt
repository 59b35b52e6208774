/*
 * Shows a product's pictures in a horizontally swiped pager, with a dot indicator below when there
 * is more than one page. The pager state and a sheet-expanded flag are both read from composition
 * locals, and tapping any picture sets that flag to true. Each page loads its image asynchronously
 * with a crossfade. When the product has no gallery, its main image is used instead.
 */
package com.melrivo.express_store_details.ui.product_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.domain.models.ProductModel
import unnamed.clickableSingle

@Composable
fun ProductPicture(
    modifier: Modifier = Modifier,
    product: ProductModel,
    contentPadding: PaddingValues,
) {
    // The number of pages comes from this shared state, not from the gallery size, so the caller's
    // state decides how many pictures can be swiped.
    val pagerState = LocalPagerState.current
    // With zero pages nothing is drawn, not even the empty column, and the sheet flag is never
    // read.
    if (pagerState.pageCount == 0)
        return

    // Any tap on a picture sets this shared flag to true, and nothing here sets it back to false.
    val sheetExpanded = LocalSheetExpanded.current

    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {

        // The pager is fixed at 160dp tall and fills the width, with 16dp between pages; the
        // caller's contentPadding insets the pages.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            contentPadding = contentPadding,
            pageSpacing = 16.dp,
        ) { page: Int ->
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(
                            // Without a gallery the product's main image is shown
                            if (product.gallery.isEmpty()) product.image
                            else product.gallery[page].imageUrl
                        )
                        .crossfade(true)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .clickableSingle { sheetExpanded.value = true },
                contentScale = ContentScale.Crop
            )
        }

        // A single picture gets no dots and no 8dp spacer, so the column ends at the pager.
        if (pagerState.pageCount > 1) {
            Spacer(modifier = Modifier.height(8.dp))
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = pagerState.pageCount,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                activeColor = ExpressTheme.colors.indicatorActive,
                inactiveColor = ExpressTheme.colors.indicatorInactive,
            )
        }
    }
}
