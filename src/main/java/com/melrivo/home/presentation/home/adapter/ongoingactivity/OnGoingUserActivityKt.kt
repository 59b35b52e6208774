/*
 * Shows the user's ongoing trips and orders as a swipeable strip of pages, with a page indicator
 * and an optional "see more" link. State comes from TripsAndOrdersViewModel: the activity list and
 * a visibility flag are collected as Compose state, and the pager's page count comes from the view
 * model. Each page picks its own icon and text layout by whether the item is a trip, and sends
 * taps and the "see more" action back to the view model with the page index. Subtitle draws the
 * dot-separated secondary text.
 */
package com.melrivo.home.presentation.home.adapter.ongoingactivity

import com.melrivo.home.common.composables.dotColor
import com.melrivo.home.common.composables.iconSpacing
import com.melrivo.home.common.composables.itemSpacing
import com.melrivo.home.common.composables.seeMoreOffset
import com.melrivo.home.common.composables.seeMoreSpacing
import com.melrivo.home.common.composables.widgetHeight
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melrivo.home.R
import com.melrivo.home.common.utils.OngoingActivityTracker
import com.melrivo.home.domain.model.isTrip
import com.melrivo.home.presentation.home.TripsAndOrdersViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnGoingUserActivity(viewModel: TripsAndOrdersViewModel) {
    // collectAsState makes the composable recompose whenever activityState or the visibility flow
    // emits.
    val tripsAndOrders = viewModel.activityState.collectAsState().value
    val isVisible = viewModel.getVisibilityFlow().collectAsState().value
    // The page count is a lambda the pager reads on demand, so a changed item count needs no new
    // pager state.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { viewModel.getItemCount() })

    // Derived from the pager's settled and target pages and its scrolling flag. During a swipe it
    // turns false, so the offset, padding and link below switch off until the pager settles again.
    val showSeeMore = isShowSeeMore(pagerState, viewModel.getHasManyItems())

    // With an empty list nothing is drawn, not even the indicator or the bottom spacer.
    if (tripsAndOrders.tripsAndOrders.isNotEmpty()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // contentPadding depends on showSeeMore, so the page inset changes together with the
            // offset applied inside each page.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .padding(top = MelrivoTheme2.spacing.itemSpacing)
                    .height(MelrivoTheme2.spacing.widgetHeight)
                    .fillMaxWidth(),
                contentPadding = pagePadding(pagerState, showSeeMore),
                pageSpacing = MelrivoTheme2.spacing.itemSpacing
            ) { page ->
                val ctx = LocalContext.current
                val item = tripsAndOrders.tripsAndOrders[page]

                // Keyed on page, so it runs when this page's content enters composition, not on
                // every recomposition. It runs again if the page leaves composition and comes
                // back.
                LaunchedEffect(page) {
                    OngoingActivityTracker.trackOngoingDisplayed(
                        item.activityType,
                        item.storeType
                    )
                }

                // Shift the page left so the "see more" link fits beside the item
                val topPadding = if (showSeeMore) Modifier.offset(x = -MelrivoTheme2.spacing.seeMoreOffset) else Modifier

                Row(
                    modifier = topPadding.fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Takes the width left over by the "see more" link. Tapping anywhere in this
                    // row except the trailing icon opens item details.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .onGoingEventContentRowModifier()
                            .clickable { viewModel.openItemDetails(page, ctx) },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Trips get a single start icon and orders use their own icon set.
                        when {
                            item.isTrip() -> {
                                tripStartIcon(item)
                            }
                            else -> {
                                orderStartIcons(item)
                            }
                        }

                        // Fills the space between the start and trailing icons. basicMarquee
                        // scrolls text that is too wide for it.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .basicMarquee(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The text order differs by type. An order reads "subtitle • title •
                            // time" and a trip reads "title • subtitle". Empty strings simply drop
                            // their part and its dot.
                            if (item.subtitle.isNotEmpty() && !item.isTrip()) {
                                Subtitle(item.subtitle, trailingDot = true)
                            }
                            // Title is optional, and a null resource id leaves only the subtitle
                            // or time text.
                            item.titleResId?.let {
                                titleText(text = stringResource(it))
                            }

                            if (item.subtitle.isNotEmpty() && item.isTrip()) {
                                Subtitle(item.subtitle, leadingDot = true)
                            } else if (item.time.isNotEmpty() && !item.isTrip()) {
                                Subtitle(item.time, leadingDot = true)
                            }
                        }

                        // A null result means this page has no trailing icon. The triple gives the
                        // image, the tint and the background colour.
                        viewModel.getItemIconInfo(page)?.let { (resId, tint, backgroundColor) ->
                            localCircleImage(
                                imageRes = resId,
                                backgroundColor = backgroundColor,
                                colorFilter = tint,
                                modifier = Modifier
                                    .padding(start = MelrivoTheme2.spacing.iconSpacing)
                                    .clickable {
                                        // This inner clickable takes taps on the icon itself, so
                                        // they go to onItemClick instead of the row's
                                        // openItemDetails.
                                        viewModel.onItemClick(page, ctx)
                                    }
                            )
                        }
                    }

                    if (showSeeMore) {
                        underlinedText(
                            Modifier
                                .padding(start = MelrivoTheme2.spacing.seeMoreSpacing)
                                .clickable {
                                    // Unlike the other handlers, this gets no page index or
                                    // context.
                                    viewModel.runPendingAction()
                                },
                            stringResource(R.string.ongoing_activity_widget_v2_show_more)
                        )
                    }
                }
            }

            // Dots only make sense with two or more pages. A single page gets a spacer instead,
            // sized from the same visibility flag.
            if (pagerState.pageCount > 1) {
                pageIndicator(modifier = Modifier.fillMaxWidth(), pagerState, isVisible)
            } else {
                Spacer(modifier = Modifier.height(ongoingWidgetBottomPadding(isVisible)))
            }
        }
    }
}
/**
 * Draws the text with a dot before it when leadingDot is set, or after it when trailingDot is set.
 * leadingDot wins if both are true, and nothing at all is drawn if neither is set.
 */
@Composable
fun Subtitle(text: String, leadingDot: Boolean = false, trailingDot: Boolean = false) {
    if (leadingDot) {
        // The dot uses an empty click handler, so it is only a visual separator.
        dotCircle(
            color = MelrivoTheme2.colors.dotColor,
            onIndicatorClick = {},
            horizontalPadding = MelrivoTheme2.spacing.itemSpacing
        )
        descriptionText(text = text)
    } else if (trailingDot) {
        descriptionText(text = text)
        dotCircle(
            color = MelrivoTheme2.colors.dotColor,
            onIndicatorClick = {},
            horizontalPadding = MelrivoTheme2.spacing.itemSpacing
        )
    }
}

// "See more" appears once the pager rests on the fifth page or later
@Composable
fun isShowSeeMore(pagerState: PagerState, hasManyItems: Boolean) =
    pagerState.settledPage >= 4
            && hasManyItems
            && pagerState.targetPage >= 4
            && !pagerState.isScrollInProgress
