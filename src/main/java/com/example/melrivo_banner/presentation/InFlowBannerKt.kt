/*
 * Shows a horizontally paged carousel of banners for one flowType, with the view model supplying
 * the banner list through its uiState flow. Fetching starts from a LaunchedEffect, and each
 * emitted list recomposes the pager. Each page is a rounded, clickable ConstraintLayout. It stacks
 * an optional full-size background image, then either a side image or an action button along the
 * bottom, then the content above them. Whenever a page becomes current, onBannerClick receives
 * that banner's analytics data. A page indicator appears below the pager when there is more than
 * one page.
 */
package com.example.melrivo_banner.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.example.melrivo_banner.MelrivoBanner
import com.example.melrivo_banner.data.model.mapper.toBannerAnalyticsData
import com.example.melrivo_banner.domain.model.BannerActionDomain
import com.example.melrivo_banner.domain.model.BannerAnalyticsData
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

@Composable
internal fun InFlowBanner(
    vm: InFlowViewModel,
    flowType: String,
    contentPadding: PaddingValues,
    onActionButtonClick: (BannerActionDomain, BannerAnalyticsData) -> Unit,
    onBannerClick: ((BannerAnalyticsData) -> Unit)? = null,
) {
    // The lazy delegate calls vm.getBannerHeight only when bannerHeight is first read, which
    // happens inside the page's height modifier.
    val bannerHeight by lazy<Dp> { vm.getBannerHeight() }
    // Reading value from collectAsState subscribes this composable, so each new uiState emission
    // recomposes the pager with the new banner list.
    val bannersDomain = vm.uiState.collectAsState().value
    // Keyed on the SDK location and the flowType, so banners are fetched again when either changes.
    LaunchedEffect(key1 = MelrivoBanner.requireInstance().location, key2 = flowType) {
        vm.fetchBanners(flowType)
    }
    // The page count is a lambda over the current list, so the pager tracks the list size; an
    // empty list gives zero pages and nothing to show.
    val pagerState = rememberPagerState(pageCount = { bannersDomain.banners.size })

    MelrivoTheme {
        Column(modifier = Modifier.padding(contentPadding)) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                pageSpacing = MelrivoTheme2.spacing.medium,
                contentPadding = PagePadding(pagerState = pagerState),
            ) { currPage ->
                val banner = bannersDomain.banners[currPage]
                // Reports the banner once it becomes the current page
                LaunchedEffect(key1 = pagerState.currentPage, block = {
                    if (currPage == pagerState.currentPage) {
                        // The effect reruns on every currentPage change, but only the page equal
                        // to currentPage reports. Swiping from page 0 to page 1 therefore reports
                        // banner 1 once, and the first page also reports when it is first
                        // composed.
                        onBannerClick?.invoke(banner.toBannerAnalyticsData())
                    }
                })
                // A transparent fill lets the background image show through; without an image, the
                // banner's own color is used, falling back to the theme background.
                val backgroundColor = if (
                    !banner.backgroundImage.isNullOrEmpty()
                ) Color.Transparent else (banner.backgroundColor
                    ?: MelrivoTheme2.colors.background)
                val corner = MelrivoTheme2.spacing.medium
                // The background is drawn before the clip, and clickable comes after it, so both
                // the fill and the ripple follow the rounded corners. Clicking is enabled only
                // when action is non-null, which guards the forced unwrap in onClick.
                val containerModifier = Modifier
                    .fillMaxWidth()
                    .height(bannerHeight)
                    .background(
                        backgroundColor,
                        shape = RoundedCornerShape(corner)
                    )
                    .clip(RoundedCornerShape(corner))
                    .clickable(enabled = banner.action != null,
                        onClick = {
                            onActionButtonClick(
                                banner.action!!,
                                banner.toBannerAnalyticsData()
                            )
                        })
                ConstraintLayout(
                    modifier = containerModifier,
                ) {
                    // The side image and the action button share actionRef, and the content's
                    // bottom is linked to actionRef's top. This keeps the content above whichever
                    // of the two is placed.
                    val (actionRef, contentRef, backgroundRef) = createRefs()
                    val backGroundUrl = banner.backgroundImage
                    val sideImageUrl = banner.sideImage
                    // The background image is pinned to all four parent edges with
                    // fillToConstraints on both axes, so it covers the whole rounded container.
                    if (!backGroundUrl.isNullOrEmpty()) {
                        BackGroundImage(
                            modifier = Modifier
                                .constrainAs(backgroundRef) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    end.linkTo(parent.end)
                                    width = Dimension.fillToConstraints
                                    height = Dimension.fillToConstraints
                                },
                            img = backGroundUrl.toString()
                        )
                    }
                    // The side image takes precedence over the button. A button appears only with
                    // no side image, a non-null action, non-empty button text and no background
                    // image. For example, a banner with a background image and button text shows
                    // no button.
                    if (!sideImageUrl.isNullOrEmpty()) {
                        SideImage(
                            modifier = Modifier
                                .constrainAs(actionRef) {
                                    start.linkTo(parent.start)
                                    bottom.linkTo(parent.bottom)
                                    end.linkTo(parent.end)
                                    width = Dimension.fillToConstraints
                                },
                            img = sideImageUrl.toString()
                        )
                    } else if (banner.action != null && banner.button?.text?.isNotEmpty() == true && backGroundUrl.isNullOrEmpty()
                    ) {
                        // The button is linked to both horizontal parent edges with wrapContent
                        // width, so it sits centered along the bottom. Its background uses the
                        // button's own color first, then the banner-level buttonBackgroundColor.
                        ActionButton(
                            modifier = Modifier
                                .padding(vertical = MelrivoTheme2.spacing.small)
                                .padding(end = MelrivoTheme2.spacing.medium)
                                .height(MelrivoTheme2.spacing.extraLarge)
                                .constrainAs(actionRef) {
                                    start.linkTo(parent.start)
                                    bottom.linkTo(parent.bottom)
                                    end.linkTo(parent.end)
                                    width = Dimension.wrapContent
                                },
                            actionText = banner.button?.text.toString(),
                            textColor = banner.button?.textColor,
                            backgroundColor = banner.button?.buttonBackgroundColor ?: banner.buttonBackgroundColor,
                            onClick = {
                                onActionButtonClick(
                                    banner.action,
                                    banner.toBannerAnalyticsData()
                                )
                            })
                    }
                    // The same medium spacing serves as the content's top margin and as its end
                    // padding.
                    val topMargin = MelrivoTheme2.spacing.medium
                    val contentModifier = Modifier
                        .padding(end = topMargin)
                        .constrainAs(contentRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top, margin = topMargin)
                            bottom.linkTo(actionRef.top)
                            end.linkTo(parent.end)
                            // With fillToConstraints, the content's height is whatever remains
                            // between the top margin and the top of actionRef.
                            height = Dimension.fillToConstraints
                        }
                        .fillMaxWidth()
                    ContentComponent(
                        modifier = contentModifier,
                        banner = banner,
                        onActionButtonClick = onActionButtonClick
                    )
                }
            }

            // A single banner, or an empty list, shows no indicator.
            if (pagerState.pageCount > 1) {
                PageIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MelrivoTheme2.spacing.extraSmall),
                    pagerState = pagerState
                )
            }
        }
    }
}
