/*
 * Shows a product's images as a full-screen, swipeable gallery with pinch zoom, a close button and
 * a row of tappable thumbnails. The pager state and the expanded flag come from composition
 * locals, so this screen shares them with whatever composes it: the close button and the back
 * handler both close the gallery by setting that flag to false. Each pager page keeps its own
 * scale and offset state, which FullScreenPhoto changes through gestures and FullScreenGallery
 * resets once the page is no longer the settled one. The thumbnail row reads the same pager state
 * to highlight the current image and scrolls the pager when a thumbnail is tapped.
 */
package com.melrivo.express_store_details.ui.product_details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.uicommon.R
import kotlinx.coroutines.launch

private val ZeroOffset = Offset.Zero

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun FullScreenGallery(
    product: ProductModel
) {
    // Counts the gallery entries, or falls back to the single product image when the gallery is
    // empty. For example, an empty gallery with a non-blank image gives 1, and an empty gallery
    // with a blank image gives 0.
    val imageCount = remember(product) {
        if (product.gallery.isEmpty()) {
            if (product.image.isNotBlank()) 1 else 0
        } else {
            product.gallery.size
        }
    }

    // With nothing to show, it returns before the back handler, pager or thumbnails are composed,
    // so back is not intercepted.
    if (imageCount == 0) return

    val pagerState = LocalPagerState.current
    val sheetExpanded = LocalSheetExpanded.current

    // The handler is enabled only while sheetExpanded is true, so back presses pass through once
    // the gallery is closed.
    HandleBack(sheetExpanded)

    // The same spacing is used between pager pages and between thumbnails.
    val pagerPageSpacing = 8f

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ExpressTheme.colors.primary)
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize(),
            pageSpacing = pagerPageSpacing.dp
        ) { pageIndex ->
            //Full Screen Image
            val imageUrl = if (product.gallery.isEmpty())
               // With an empty gallery the pager shows product.image alone, matching the
               // imageCount of 1 above.
               product.image
            else
                product.gallery[pageIndex].imageUrl
            val model = ImageRequest.Builder(LocalContext.current).run {
                data(imageUrl)
                crossfade(true)
                build()
            }
            val painter = rememberAsyncImagePainter(model)

            // Each page remembers its own zoom state, and FullScreenPhoto writes to these same
            // MutableState objects from its gesture handler.
            val scale = remember { mutableStateOf(1f) }
            val offset = remember { mutableStateOf(ZeroOffset) }

            // Pages other than the settled one go back to their unzoomed state
            if (pageIndex != pagerState.settledPage){
                scale.value = 1f
                offset.value = ZeroOffset
            }

            FullScreenPhoto(
                modifier = Modifier
                    .fillMaxSize(),
                painter = painter,
                scale = scale,
                offset = offset
            )
        }

        // Close button
        Box(
            Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(16.dp)
        ){
            // Closing here sets the same flag that the back handler clears, so both paths behave
            // the same.
            CircleButton(
                iconRes = R.drawable.ic_close_small,
                size = 40.dp,
                iconSize = 30.dp,
                action = {
                    sheetExpanded.value = false
                }
            )
        }

        //indicator images
        val scope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        LazyRow(
            modifier = Modifier
                .wrapContentWidth()
                .navigationBarsPadding()
                .padding(bottom = 24.dp)
                .padding(horizontal = 16.dp)
                .align(Alignment.BottomCenter),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(pagerPageSpacing.dp)
        ) {

            // The URLs are built from the same sources and in the same order as the pager pages,
            // so a thumbnail's index is also its page index.
            val dataList = if (product.gallery.isEmpty())
                listOf(product.image)
            else
                product.gallery.map { galleryImage ->
                    galleryImage.imageUrl
                }

            itemsIndexed(dataList) { index, url ->

                val itemModifier = Modifier
                    .size(66.dp, 56.dp)
                    .clip(shape = RoundedCornerShape(8.dp))

                // The highlight follows currentPage, which can change while a drag is still in
                // progress, whereas the zoom reset waits for settledPage.
                val borderColor = if (index == pagerState.currentPage) {
                    ExpressTheme.colors.primary
                } else {
                    Color.Transparent
                }

                Box(
                    modifier = itemModifier
                        .border(
                            width = 2.dp,
                            color = borderColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable {
                            // animateScrollToPage is a suspend function, so it runs in a scope
                            // remembered by this composable rather than in the click callback
                            // itself.
                            scope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        }
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current).run {
                                data(url)
                                crossfade(true)
                                build()
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }
}

@Composable
private fun FullScreenPhotoPlaceholder() = Unit

/** While the gallery is full screen, back closes it instead of the sheet. */
@Composable
private fun HandleBack(sheetExpanded: MutableState<Boolean>) {
    BackHandler(enabled = sheetExpanded.value) { sheetExpanded.value = false }
}

/** One gallery picture that pinches to zoom (1x to 4x) and pans while zoomed. */
@Composable
private fun FullScreenPhoto(
    modifier: Modifier,
    painter: Painter,
    scale: MutableState<Float>,
    offset: MutableState<Offset>,
) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .pointerInput(Unit) {
                // Centroid and rotation are ignored, so only pinch scale and drag pan are applied.
                // Keying pointerInput on Unit keeps one gesture loop alive, and it still sees
                // current values because it reads the MutableState objects on each event.
                detectTransformGestures { _, pan, zoom, _ ->
                    scale.value = (scale.value * zoom).coerceIn(1f, 4f)
                    // Once zoom returns to 1x the offset snaps back to zero, so an unzoomed image
                    // is always centred. While zoomed, each pan delta adds to the stored offset.
                    offset.value = if (scale.value == 1f) Offset.Zero else offset.value + pan
                }
            }
            .graphicsLayer(
                scaleX = scale.value,
                scaleY = scale.value,
                translationX = offset.value.x,
                translationY = offset.value.y,
            ),
        contentScale = ContentScale.Fit,
    )
}
