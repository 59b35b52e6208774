/*
 * Draws the store details top bar: a back button, the store title, a search button and a favorite
 * toggle over a scrim. The caller's alpha states drive every animation. As alpha goes from 0 to 1,
 * the scrim, title and search button fade out, the title and search button slide down, and the
 * back and favorite buttons move a further 8 dp inward. Store and favorite data come from the Hilt
 * view model as Compose state, so any change recomposes the bar. Favorite taps go to the view
 * model, while back and search taps go to the caller's lambdas.
 */
package com.melrivo.express_store_details.ui.store_details.header

import unnamed.observeAsStateNotNull
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel
import com.melrivo.uicommon.DrawableResources

@Composable
fun StoreDetailsNavigationBar(
    titleAlpha: State<Float>,
    searchAlpha: State<Float>,
    navigateBack: () -> Unit,
    openInStoreSearch: (String) -> Unit,
    topLayoutOffset: Dp,
) {
    val hiltViewmodel: StoreDetailsViewModel = hiltViewModel()
    NavBarButtons(
        model = hiltViewmodel,
        titleAlpha = titleAlpha,
        searchAlpha = searchAlpha,
        onBack = navigateBack,
        onSearch = openInStoreSearch,
        topOffset = topLayoutOffset,
    )
}

@Composable
private fun NavBarButtons(
    model: StoreDetailsViewModel,
    titleAlpha: State<Float>,
    searchAlpha: State<Float>,
    onBack: () -> Unit,
    onSearch: (String) -> Unit,
    topOffset: Dp,
) {
    // Null until the store LiveData emits, so until then the title is blank and search taps do
    // nothing.
    val store: StoreDetailsModel? by model.storeDetails.observeAsState()
    val isFavorite = model.favoriteLiveData.observeAsStateNotNull(false)

    val density = LocalDensity.current
    // Holds the title's full downward travel in pixels. It stays 0 until the first measure, so the
    // title does not move before layout.
    val localTopLayoutOffsetY = remember { mutableStateOf(0f) }

    // Example for the size callback: with a measured height of 120 px and a top offset of 24 dp at
    // density 2 (48 px), the travel is 72 px.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                // Bar height below the top offset, used as the title's vertical travel
                localTopLayoutOffsetY.value = size.height - density.run { topOffset.toPx() }
            }, contentAlignment = Alignment.Center
    ) {
        // Placed first inside the Box so the scrim draws behind the row of buttons.
        BarOverlay(titleAlpha)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp + topOffset, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BackButton(titleAlpha) { onBack() }
            TitleText(localTopLayoutOffsetY, titleAlpha, store?.name)
            SearchButton(searchAlpha) {
                // Search needs the store id, so the tap is dropped while no store has loaded.
                store?.let { onSearch(it.id) }
            }
            Spacer(Modifier.width(16.dp))
            FavoriteButton(titleAlpha, isFavorite) {
                model.triggerFavorite()
            }
        }
    }
}

@Composable
private fun BackButton(alpha: State<Float>, onClick: () -> Unit) {
    // The offset grows from 8 dp at alpha 0 to 16 dp at alpha 1, so alpha 0.5 gives 12 dp. It is
    // applied as a graphics translation, so the layout never changes.
    val startPadding = 8.dp + 8.dp * alpha.value
    val translationX = with(LocalDensity.current) { startPadding.toPx() }
    val layoutDirection = LocalLayoutDirection.current

    CircleButton(
        modifier = Modifier.graphicsLayer {
            // The sign flips under right-to-left layout, so the button always shifts away from its
            // start edge toward the centre.
            this.translationX = if (layoutDirection == LayoutDirection.Ltr) {
                translationX
            } else {
                -translationX
            }
        },
        iconRes = DrawableResources.ic_arrow_left_line,
        action = onClick,
    )
}

@Composable
private fun SearchButton(alpha: State<Float>, onClick: () -> Unit) {
    // Once alpha reaches 1 the button is left out of composition entirely, so the row lays out
    // without it and the title gains its width.
    val searchButtonAlpha = (1f - alpha.value).coerceIn(0f, 1f)
    val showSearchButton = searchButtonAlpha > 0f
    if (showSearchButton) {
        // Slides down as it fades, by up to 20 dp: alpha 0.5 gives a 10 dp shift.
        val densityTop = with(LocalDensity.current) { 20.dp.toPx() } * alpha.value
        CircleButton(
            modifier = Modifier
                .padding(end = 6.dp)
                .graphicsLayer(translationY = densityTop),
            iconRes = DrawableResources.ic_search,
            action = onClick,
            alpha = searchButtonAlpha,
        )
    }
}

@Composable
private fun BoxScope.BarOverlay(alpha: State<Float>) {
    // The scrim fills the bar's Box, and its opacity is 1 minus alpha, clamped to 0..1.
    Box(
        modifier = Modifier.matchParentSize()
            .heightIn(min = 128.dp)
            .graphicsLayer(alpha = (1 - alpha.value).coerceIn(0f, 1f))
            .background(ExpressTheme.colors.scrim)
    )
}

@Composable
private fun RowScope.TitleText(
    localTopLayoutOffsetY: State<Float>,
    titleAlpha: State<Float>,
    value: String?,
) {
    // The title fades as titleAlpha rises and moves down by the measured travel times alpha. At
    // alpha 1 it is fully transparent and sits the whole travel lower.
    Text(
        text = value.orEmpty(),
        modifier = Modifier
            .padding(start = 16.dp)
            .weight(1f)
            .graphicsLayer(
                alpha = (1f - titleAlpha.value).coerceIn(0f, 1f),
                translationY = (localTopLayoutOffsetY.value) * titleAlpha.value,
            ),
        color = ExpressTheme.colors.textPrimary,
        style = ExpressTheme.typography.titleStyle,
    )
}

@Composable
private fun FavoriteButton(
    alpha: State<Float>,
    isFavorite: State<Boolean>,
    onClick: () -> Unit,
) {
    val favorite = isFavorite.value
    // Mirrors the back button: 8 dp to 16 dp, negated under left-to-right layout so the button
    // moves inward from the end edge.
    val endPadding = 8.dp + 8.dp * alpha.value
    val translationX = with(LocalDensity.current) { endPadding.toPx() }
    val layoutDirection = LocalLayoutDirection.current
    // The icon and tint switch between filled and outline heart styles whenever the favorite state
    // changes.
    CircleButton(
        modifier = Modifier.graphicsLayer {
            this.translationX = if (layoutDirection == LayoutDirection.Ltr) {
                -translationX
            } else {
                translationX
            }
        },
        iconRes = if (favorite) DrawableResources.ic_heart else DrawableResources.ic_heart_line,
        action = onClick,
        iconTint = if (favorite) ExpressTheme.colors.primary else ExpressTheme.colors.textPrimary,
    )
}
