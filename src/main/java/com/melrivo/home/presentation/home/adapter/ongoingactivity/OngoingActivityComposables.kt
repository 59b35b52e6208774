/*
 * Builds the Compose pieces of a horizontally paged ongoing-activity widget: circular icons,
 * single-line texts, pager indicator dots, per-page content padding and a rounded row background.
 * orderStartIcons and tripStartIcon read a TripAndOrderUIState and pick a logo and an optional
 * status badge drawn by localCircleImage or remoteCircleImage. pageIndicator draws one dotCircle
 * per page and scrolls the shared PagerState from a remembered coroutine scope. The same
 * showBottomSpace flag reaches dotCircle (through ongoingWidgetBottomPadding) and pagePadding,
 * where it swaps theme spacing for HomeDimens.sectionHeight. Default colors, sizes and typography
 * come from MelrivoTheme2 and HomeDimens.
 */
package com.melrivo.home.presentation.home.adapter.ongoingactivity

import com.melrivo.home.common.composables.accent
import com.melrivo.home.common.composables.body
import com.melrivo.home.common.composables.contentBackground
import com.melrivo.home.common.composables.contentPadding
import com.melrivo.home.common.composables.descriptionText
import com.melrivo.home.common.composables.edgePadding
import com.melrivo.home.common.composables.iconSize
import com.melrivo.home.common.composables.inactiveIndicator
import com.melrivo.home.common.composables.indicatorGap
import com.melrivo.home.common.composables.indicatorSize
import com.melrivo.home.common.composables.middlePagePadding
import com.melrivo.home.common.composables.neighborPagePadding
import com.melrivo.home.common.composables.title
import com.melrivo.home.common.composables.titleText
import com.melrivo.home.common.composables.underlinedText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.home.DrawableRes
import com.melrivo.home.common.composables.HomeDimens
import com.melrivo.home.domain.model.TripAndOrderUIState

import kotlinx.coroutines.launch

/**
 * Draws a drawable resource in a filled circle of the theme icon size. The size call fixes the
 * constraints, so fillMaxSize only fills that square. ContentScale.Inside scales the drawable down
 * to fit but never up, and a null colorFilter keeps its own colors.
 */
@Composable
fun localCircleImage(
    modifier: Modifier = Modifier,
    imageRes: Int,
    backgroundColor: Color = MelrivoTheme2.colors.accent,
    colorFilter: ColorFilter? = null,
) {
    Image(
        modifier =
            modifier
                .size(MelrivoTheme2.spacing.iconSize)
                .fillMaxSize()
                .background(color = backgroundColor, shape = CircleShape)
                .clip(CircleShape)
                .aspectRatio(1f),
        painter = painterResource(id = imageRes),
        contentDescription = "LocalCircleImage",
        contentScale = ContentScale.Inside,
        colorFilter = colorFilter,
    )
}

/**
 * Single-line underlined body text. Text longer than one line is cut at maxLines = 1, and a passed
 * modifier replaces the wrapContentSize default rather than adding to it.
 */
@Composable
fun underlinedText(
    modifier: Modifier = Modifier.wrapContentSize(),
    text: String,
    color: Color = MelrivoTheme2.colors.underlinedText,
) {
    Text(
        text = text,
        color = color,
        style = MelrivoTheme2.typography.body,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Start,
        maxLines = 1,
        modifier = modifier,
    )
}

/**
 * Single-line text in the title style with no underline. It wraps its content by default, like
 * underlinedText.
 */
@Composable
fun titleText(
    modifier: Modifier = Modifier.wrapContentSize(),
    text: String,
    color: Color = MelrivoTheme2.colors.titleText,
) {
    Text(
        text = text,
        color = color,
        style = MelrivoTheme2.typography.title,
        textAlign = TextAlign.Start,
        maxLines = 1,
        modifier = modifier,
    )
}

/**
 * Same as the body text above but without underline, and it fills the available width by default,
 * so it takes the remaining space of a row.
 */
@Composable
fun descriptionText(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String,
    color: Color = MelrivoTheme2.colors.descriptionText,
) {
    Text(
        text = text,
        color = color,
        style = MelrivoTheme2.typography.body,
        textAlign = TextAlign.Start,
        maxLines = 1,
        modifier = modifier,
    )
}

/**
 * One pager indicator dot. An explicit bottomPadding overrides the showBottomSpace choice, and
 * horizontalPadding sets half the gap between neighbouring dots.
 */
@Composable
fun dotCircle(
    color: Color,
    onIndicatorClick: () -> Unit,
    horizontalPadding: Dp = MelrivoTheme2.spacing.indicatorGap,
    showBottomSpace: Boolean = true,
    bottomPadding: Dp? = null,
) {
    // Both paddings come before size, so they sit outside the circle. The background and clickable
    // that follow act only on the indicatorSize area, so taps in the gaps do nothing.
    Box(
        modifier =
            Modifier
                .padding(horizontal = horizontalPadding)
                .padding(
                    0.dp,
                    MelrivoTheme2.spacing.edgePadding,
                    0.dp,
                    bottomPadding ?: ongoingWidgetBottomPadding(showBottomSpace),
                )
                .wrapContentSize()
                .size(MelrivoTheme2.spacing.indicatorSize)
                .background(
                    color = color,
                    shape = CircleShape,
                )
                .clickable { onIndicatorClick() },
    )
}

/**
 * Bottom gap under the indicator dots: HomeDimens.sectionHeight when showBottomSpace is true,
 * otherwise the theme edge padding.
 */
@Composable
fun ongoingWidgetBottomPadding(showBottomSpace: Boolean) = if (showBottomSpace)
    HomeDimens.sectionHeight
else MelrivoTheme2.spacing.edgePadding

/**
 * Loads url with Coil and crops the image to fill the circle. The placeholder resource is used
 * both while loading and on error. With a null placeholder neither painter is set, and unlike
 * localCircleImage no background colour is drawn.
 */
@Composable
fun remoteCircleImage(
    modifier: Modifier = Modifier,
    url: String,
    placeholder: Int? = null,
) {
    AsyncImage(
        model = url,
        contentDescription = "RemoteCircleImage",
        modifier =
            modifier
                .size(MelrivoTheme2.spacing.iconSize)
                .clip(CircleShape)
                .aspectRatio(1f),
        contentScale = ContentScale.Crop,
        error = placeholder?.let { painterResource(it) },
        placeholder = placeholder?.let { painterResource(it) },
    )
}

/**
 * Fixed-width start slot for an order row, with the shop logo pinned to the start and the optional
 * status badge to the end. When the width is smaller than two icons, the two overlap.
 */
@Composable
fun orderStartIcons(item: TripAndOrderUIState) {
    Box(
        modifier =
            Modifier
                .width(HomeDimens.orderIconsWidth)
                .padding(0.dp, 0.dp, MelrivoTheme2.spacing.contentPadding, 0.dp)
                .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The check ensures item.image is non-null and non-empty before the !! below. A null or
        // empty URL falls back to the bundled logo on a transparent background.
        if (item.image.isNullOrEmpty().not()) {
            remoteCircleImage(
                modifier = Modifier.align(Alignment.CenterStart),
                url = item.image!!,
                placeholder = DrawableRes.ic_ongoing_resturant_logo,
            )
        } else {
            localCircleImage(
                modifier = Modifier.align(Alignment.CenterStart),
                imageRes = DrawableRes.ic_ongoing_resturant_logo,
                backgroundColor = Color.Transparent,
            )
        }
        // statusIcRes pairs a drawable resource (first) with its circle background colour
        // (second). When it is null, no badge is drawn.
        item.statusIcRes?.let { status ->
            localCircleImage(
                modifier = Modifier.align(Alignment.CenterEnd),
                imageRes = status.first,
                backgroundColor = status.second,
            )
        }
    }
}

/**
 * A trip row has no logo. The box fills the width, so the status badge, if any, sits at the far
 * end of the row.
 */
@Composable
fun tripStartIcon(item: TripAndOrderUIState) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(0.dp, 0.dp, MelrivoTheme2.spacing.contentPadding, 0.dp)
                .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        item.statusIcRes?.let { status ->
            localCircleImage(
                modifier = Modifier.align(Alignment.CenterEnd),
                imageRes = status.first,
                backgroundColor = status.second,
            )
        }
    }
}

/**
 * Picks content padding from the current page so that neighbouring pages show at the edges. With 3
 * pages, page 0 gets edge start and neighbour end, and page 1 gets middle padding on both sides.
 * Page 2 gets lastPaddingValues when showBottomSpace is true, else neighbour start and edge end.
 * With pageCount 0, currentPage is 0 and startEndPaddings is returned.
 */
@Composable
fun pagePadding(
    pagerState: PagerState,
    showBottomSpace: Boolean,
): PaddingValues {
    val sidePaddingValues =
        PaddingValues(start = MelrivoTheme2.spacing.edgePadding, end = MelrivoTheme2.spacing.edgePadding)
    val startEndPaddings =
        PaddingValues(start = MelrivoTheme2.spacing.edgePadding, end = MelrivoTheme2.spacing.neighborPagePadding)
    val middlePaddings =
        PaddingValues(start = MelrivoTheme2.spacing.middlePagePadding, end = MelrivoTheme2.spacing.middlePagePadding)
    val endStartPaddings =
        PaddingValues(start = MelrivoTheme2.spacing.neighborPagePadding, end = MelrivoTheme2.spacing.edgePadding)
    val lastPaddingValues = PaddingValues(start = HomeDimens.sectionHeight, end = HomeDimens.sectionHeight)
    // Branches are checked in order, so when pageCount is 1 the 0 branch wins over the pageCount - 1 branch
    // and sidePaddingValues is returned.
    return when (pagerState.currentPage) {
        0 ->
            // a single page gets the same padding on both sides
            if (pagerState.pageCount != 1) startEndPaddings else sidePaddingValues

        pagerState.pageCount - 1 ->
            if (showBottomSpace) lastPaddingValues else endStartPaddings

        else -> middlePaddings
    }
}

/**
 * Composable function that renders a pager indicator.
 *
 * The indicator is rendered as a row of circles, with the
 * current page highlighted in
 * a different color. The indicator is clickable, and clicking on a circle will navigate to the
 * corresponding page.
 *
 * @param modifier Modifier to be applied to the indicator.
 * @param pagerState State of the pager.
 */
@Composable
fun pageIndicator(
    modifier: Modifier,
    pagerState: PagerState,
    showBottomSpace: Boolean,
) {
    // The scope is kept across recompositions and is cancelled when the indicator leaves
    // composition, which also stops any scroll animation it started.
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // One dot per page. With 3 pages and currentPage 1, the dots are inactive, accent,
        // inactive. The current dot's click does nothing, and tapping dot 2 animates the pager to
        // page 2.
        repeat(pagerState.pageCount) { iteration ->
            if (iteration == pagerState.currentPage) {
                dotCircle(
                    color = MelrivoTheme2.colors.accent,
                    onIndicatorClick = {},
                    showBottomSpace = showBottomSpace,
                )
            } else {
                dotCircle(
                    color = MelrivoTheme2.colors.inactiveIndicator,
                    onIndicatorClick = {
                        scope.launch { pagerState.animateScrollToPage(iteration) }
                    },
                    showBottomSpace = showBottomSpace,
                )
            }
        }
    }
}

/**
 * Background and clip use the same rounded shape, with a corner radius equal to the icon size. The
 * horizontal padding comes after the clip, so content is inset from the rounded edges inside the
 * filled area.
 */
@Composable
fun Modifier.onGoingEventContentRowModifier(): Modifier =
    this
        .background(
            color = MelrivoTheme2.colors.contentBackground,
            shape = RoundedCornerShape(MelrivoTheme2.spacing.iconSize),
        )
        .clip(RoundedCornerShape(MelrivoTheme2.spacing.iconSize))
        .padding(
            horizontal = MelrivoTheme2.spacing.contentPadding,
        )
