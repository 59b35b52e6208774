/*
 * Builds the Compose pieces of a paged banner carousel: padding that depends on the page's
 * position, a row of dots that jumps the pager to a tapped page, images loaded from a URL string
 * through Coil, and a text column with an optional action button. ContentComponent reads a
 * BannerDomain and shows each text only when it is non-empty. A click passes the banner's action
 * and its analytics data to the caller's callback. Wherever the banner gives a null color, the
 * fallback color comes from MelrivoTheme2, as do all spacing values.
 */
package com.example.melrivo_banner.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.example.melrivo_banner.data.model.mapper.toBannerAnalyticsData
import com.example.melrivo_banner.domain.model.BannerActionDomain
import com.example.melrivo_banner.domain.model.BannerAnalyticsData
import com.example.melrivo_banner.domain.model.BannerDomain
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.melrivo_banner.R
import kotlinx.coroutines.launch

/**
* PagePadding
* Provides the padding value to the pager
*/
@Composable
fun PagePadding(pagerState: PagerState): PaddingValues {
    // Picks padding from the current page's position so that neighbouring pages peek in. For
    // example, with pageCount 3, page 0 gets edge start and peek end, page 1 gets pagePadding on
    // both sides, and page 2 gets peek start and edge end.
    val spacing = MelrivoTheme2.spacing
    return when {
        // The pageCount check matters because with one page, page 0 is also the last page. Without
        // it that page would get peek padding on one side.
        pagerState.currentPage == 0 && pagerState.pageCount != 1 -> PaddingValues(
            start = spacing.edgePadding,
            end = spacing.peekPadding
        )

        // A lone page shows no neighbour, so it gets edge padding on both sides.
        pagerState.currentPage == 0 && pagerState.pageCount == 1 -> {
            PaddingValues(start = spacing.edgePadding, end = spacing.edgePadding)

        }

        // This is reached only when currentPage is not 0, so the first page never lands here even
        // when it is also the last.
        pagerState.currentPage == pagerState.pageCount - 1 -> PaddingValues(
            start = spacing.peekPadding,
            end = spacing.edgePadding
        )

        else -> PaddingValues(
            start = spacing.pagePadding,
            end = spacing.pagePadding
        )
    }
}

/**
* PageIndicator
* Provides a row of the page indicator for the Banner
*/
@Composable
fun PageIndicator(modifier: Modifier, pagerState: PagerState) {
    // scrollToPage is a suspend function, so taps launch it in a scope remembered across
    // recompositions.
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Draws one dot per page, so the row grows with pageCount. A pager with zero pages draws
        // no dots.
        repeat(pagerState.pageCount) { page ->
            if (page == pagerState.currentPage) {
                // Tapping the selected dot does nothing, since the pager is already on that page.
                DotCircle(MelrivoTheme2.colors.indicatorSelected, onIndicatorClick = {})
            } else {
                DotCircle(MelrivoTheme2.colors.indicatorUnselected, onIndicatorClick = {
                    scope.launch {
                        // Jumps straight to the tapped page without an animated scroll.
                        pagerState.scrollToPage(page)
                    }
                })
            }
        }

    }


}


/**
* DotCircle
* Provides an Indicator on the banner page navigation
*/
@Composable
fun DotCircle(color: Color, onIndicatorClick: () -> Unit){
    // Modifier order sets the hit area. The padding comes before size, so only the indicatorSize
    // circle drawn by background is clickable, not the gaps around it.
    Box(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme2.spacing.gap)
            .padding(top = MelrivoTheme2.spacing.inset, bottom = MelrivoTheme2.spacing.inset)
            .wrapContentWidth()
            .size(MelrivoTheme2.spacing.indicatorSize)
            .background(color, CircleShape)
            .clickable(onClick = onIndicatorClick)
    )
}


/**
 * Null text or background colors fall back to theme colors. The arrow icon is always tinted
 * buttonContent, even when a textColor is given.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    actionText: String,
    textColor: Color?,
    backgroundColor: Color?,
    onClick: () -> Unit
) {
    // Only the container color is overridden; the other button colors keep their ButtonDefaults
    // values.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = backgroundColor ?: MelrivoTheme2.colors.buttonBackground
    )

    Button(
        onClick = onClick,
        modifier = modifier,
        colors = buttonColors,
        contentPadding = PaddingValues(horizontal = MelrivoTheme2.spacing.inset)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = actionText,
                color = textColor ?: MelrivoTheme2.colors.buttonContent,
                fontWeight = FontWeight.SemiBold,
                style = MelrivoTheme2.typography.label,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_inflow_button_arrow),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = MelrivoTheme2.spacing.iconGap,
                    end = MelrivoTheme2.spacing.gap
                ),
                tint = MelrivoTheme2.colors.buttonContent
            )
        }
    }
}


/**
 * Forces a 1:1 box, and FillBounds stretches the loaded image to fill it, so non-square images are
 * distorted rather than cropped.
 */
@Composable
fun SideImage(modifier: Modifier = Modifier, img: String){
    AsyncImage(
        modifier = modifier.aspectRatio(1f),
        contentDescription = "SideImage",
        model = img,
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Crop fills the width and cuts off overflow. The themed background colors the box behind the
 * image wherever the image has not drawn.
 */
@Composable
fun BackGroundImage(modifier: Modifier = Modifier.fillMaxWidth(), img: String){
    AsyncImage(
        modifier = modifier.background(MelrivoTheme2.colors.imageBackground),
        contentDescription = "BackGroundImage",
        model = img,
        contentScale = ContentScale.Crop
    )
}

/**
 * Stacks caption, title, description and button between two edgePadding spacers.
 */
@Composable
fun ContentComponent(
    modifier: Modifier = Modifier,
    banner: BannerDomain,
    onActionButtonClick: (BannerActionDomain, BannerAnalyticsData) -> Unit
) {
    val spacing = MelrivoTheme2.spacing

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .height(spacing.edgePadding)
        )


        // isNullOrEmpty on the safe-call chain hides the caption when the caption object is null
        // or its text is null or empty. So toString below only ever sees a real string.
        if (!banner.caption?.text.isNullOrEmpty()) {
            CaptionText(
                text = banner.caption?.text.toString(),
                color = banner.caption?.textColor
            )
        }


        if (!banner.title?.text.isNullOrEmpty()) {
            // Same guard as the caption, for the title.
            TitleText(
                text = banner.title?.text.toString(),
                color = banner.title?.textColor
            )
        }


        if (!banner.description?.text.isNullOrEmpty()) {
            // Passing a modifier replaces DescriptionText's default, so here the description gets
            // no top gap and no wrapContentHeight.
            DescriptionText(
                modifier = Modifier.wrapContentWidth(),
                text = banner.description?.text.toString(),
                color = banner.description?.textColor
            )
        }


        // The action button is only shown when the banner also has a background or side image
        if (banner.action != null &&
            !banner.button?.text.isNullOrEmpty() &&
            (!banner.backgroundImage.isNullOrEmpty() || !banner.sideImage.isNullOrEmpty())
        ) {
            // The background color is chosen in three steps: the button's own color first, then
            // the banner-level buttonBackgroundColor, then ActionButton's theme default.
            ActionButton(
                modifier = Modifier
                    .padding(top = spacing.inset)
                    .height(spacing.buttonHeight),
                actionText = banner.button?.text.toString(),
                textColor = banner.button?.textColor,
                backgroundColor = banner.button?.buttonBackgroundColor
                    ?: banner.buttonBackgroundColor,
                onClick = {
                    onActionButtonClick(
                        banner.action,
                        banner.toBannerAnalyticsData()
                    )
                }
            )
        }

        // Bottom spacer matching the top one, so the content sits between equal edgePadding
        // margins.
        Spacer(
            modifier = Modifier
                .height(spacing.edgePadding)
        )
    }
}

/**
 * The bottom gap lives in the default modifier, so a caller passing its own modifier loses it.
 * Captions are cut to one line with an ellipsis.
 */
@Composable
fun CaptionText(
    modifier: Modifier = Modifier
        .wrapContentWidth()
        .padding(bottom = MelrivoTheme2.spacing.gap),
    text: String,
    color: Color?
) {
    Text(
        text = text,
        modifier = modifier,
        color = color ?: MelrivoTheme2.colors.captionText,
        fontWeight = FontWeight.SemiBold,
        style = MelrivoTheme2.typography.caption,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}


/**
 * The top gap comes only from the default modifier. Text longer than two lines ends in an
 * ellipsis.
 */
@Composable
fun DescriptionText(
    modifier: Modifier = Modifier
        .wrapContentHeight()
        .padding(top = MelrivoTheme2.spacing.gap),
    text: String,
    color: Color?
) {
    Text(
        text = text,
        modifier = modifier,
        color = color ?: MelrivoTheme2.colors.descriptionText,
        style = MelrivoTheme2.typography.body,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * Titles wrap to at most two lines and then end in an ellipsis; a null color falls back to the
 * theme's titleText.
 */
@Composable
fun TitleText(modifier: Modifier = Modifier.wrapContentWidth(), text: String, color: Color?) {
    Text(
        text = text,
        modifier = modifier,
        color = color ?: MelrivoTheme2.colors.titleText,
        style = MelrivoTheme2.typography.title,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
