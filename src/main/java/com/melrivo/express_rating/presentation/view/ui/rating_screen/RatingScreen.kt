/*
 * Builds the two-page rating screen in Compose. RatingScreen either draws a full-screen overlay
 * taken from the view model's dashboard LiveData, or lays out RatingScreenContent inside
 * system-bar padding. RatingScreenContent collects the view model's models state once and gives
 * each child lambdas that read from it, so every child reads the current response when it runs
 * instead of holding a snapshot. User actions go back through callbacks wired to sendIntent. The
 * resulting state decides which pager page is shown, which button set is visible, whether the
 * error banner appears and which bottom-sheet item is pushed after submission.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import unnamed.addNextItem
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.presentation.ErrorUIModel
import com.melrivo.express_common.ui.common.RoundedTextButtonType
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.RoundedTextButton
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent
import com.melrivo.express_rating.RatingStrings
import com.melrivo.express_rating.presentation.uimodel.RatingEvent
import com.melrivo.express_rating.presentation.uimodel.RatingType
import com.melrivo.express_rating.presentation.uimodel.SubmitRatingSuccessData
import com.melrivo.express_rating.presentation.view.ui.Header
import com.melrivo.express_rating.presentation.viewmodel.RatingViewModel

/**
 * Chooses between two layouts from the dashboard LiveData. While it holds null, the rating content
 * is shown, padded by the status-bar top inset and a bottom value chosen from keyboard state. Once
 * it holds a value, that value's ui() is drawn centred over the whole screen instead. The opt-in
 * is needed for WindowInsets.isImeVisible.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun RatingScreen(
    model: RatingViewModel = hiltViewModel(),
    navigationBack: () -> Unit,
    navigateHome: () -> Unit
) {
    val overlay = model.dashboardLiveData.observeAsState()
    if (overlay.value == null) {
        // Only the top side of the status-bar inset and the bottom side of the navigation-bar
        // inset are kept, so start and end padding stay zero.
        val topInsets = WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues()
        val bottomInsets = WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues()
        val topPadding = topInsets.calculateTopPadding()
        // While the keyboard is shown the navigation bar inset is used, otherwise the scaffold's bottom padding
        val bottomPadding = if (WindowInsets.isImeVisible) bottomInsets.calculateBottomPadding()
        else LocalScaffoldPaddings.current.calculateBottomPadding()
        Box(
            modifier = Modifier
                .padding(top = topPadding, bottom = bottomPadding)
                .fillMaxSize()
        ) {
            RatingScreenContent(
                ratingViewModel = model,
                navigationBack = navigationBack,
                navigateHome = navigateHome
            )
        }
    } else {
        Box(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.align(Alignment.Center)) {
                // The overlay replaces the rating content entirely, so no inset padding is applied
                // in this branch.
                overlay.value!!.ui()
            }
        }
    }
}

/**
 * Collects the models flow with lifecycle awareness and builds the header, pager, error banner,
 * controls and success handler from it. Each child gets a provider lambda rather than a value, so
 * the state read happens inside that child.
 */
@Composable
internal fun RatingScreenContent(
    ratingViewModel: RatingViewModel,
    navigationBack: () -> Unit,
    navigateHome: () -> Unit,
) {

    val response by ratingViewModel.models.collectAsStateWithLifecycle()
    trackAnalyticViewEvent(event = AnalyticsEvent.SCREEN_RATING_HOME_PAGE)
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(
            Modifier.fillMaxWidth(),
            { response.data.ratingScreen },
            navigationBack
        )

        // Both page parameter sets share enableRating and the same five sendIntent callbacks. They
        // differ only in which text, rating data and comment data they read: delivery here,
        // product in the next one.
        val deliveryPage = RatingComposeParam(
            { response.data.ratingDeliverySecondText },
            { response.data.enableRating },
            { response.data.ratingData.deliveryRatingData },
            { response.data.ratingData.deliveryRatingData.commentData },
            ratingViewModel::sendIntent,
            ratingViewModel::sendIntent,
            ratingViewModel::sendIntent,
            ratingViewModel::sendIntent,
            ratingViewModel::sendIntent
        )
        val productPage = RatingComposeParam(
            { response.data.ratingProductSecondText },
            { response.data.enableRating },
            { response.data.ratingData.productRatingData },
            { response.data.ratingData.productRatingData.commentData },
            ratingViewModel::sendIntent,
            ratingViewModel::sendIntent,
            ratingViewModel::sendIntent,
            ratingViewModel::sendIntent,
            ratingViewModel::sendIntent
        )

        // deliveryPage travels through the productRating parameter and lands on the page-0
        // DeliveryRating, and productPage reaches page 1 the same way. Renaming only one side of
        // this wiring would swap the pages.
        RatingPages(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            isNextEnabled = { response.data.ratingScreen },
            productRating = deliveryPage,
            deliveryRating = productPage
        )

        ErrorBanner { response.error }

        // The flag names do not line up one to one: showPrevious reads showInProgressControl,
        // showPreviousEnabled reads showPreviousControl and showSubmit reads showNextPreControl.
        Controls(
            showNext = { response.data.ratingControlsVisibility.showNextControl },
            showPrevious = { response.data.ratingControlsVisibility.showInProgressControl },
            showPreviousEnabled = { response.data.ratingControlsVisibility.showPreviousControl },
            showSubmit = { response.data.ratingControlsVisibility.showNextPreControl },
            onGoToRatingScreen = ratingViewModel::sendIntent,
            onDismiss = ratingViewModel::sendIntent
        )

        // Acts only when submitRatingSuccessData becomes non-null. It draws nothing in this
        // column; it pushes an item onto the scaffold bottom sheet.
        RatingSuccess(
            successData = { response.data.submitRatingSuccessData },
            onEvent = ratingViewModel::sendIntent,
            onBack = navigationBack,
            onHome = navigateHome
        )
    }
}

@Composable
private fun RatingSuccess(
    successData: () -> SubmitRatingSuccessData?,
    onEvent: (RatingEvent.BackClick) -> Unit,
    onBack: () -> Unit,
    onHome: () -> Unit
) {

    val coroutineScope = LocalGlobalScope.current
    val bottomSheet = LocalScaffoldBottomSheetContent.current
    val modalBottomSheet = LocalScaffoldBottomSheet.current

    val data = successData()

    // Keyed on the data value, so a recomposition with an equal value does not push a second sheet
    // item, while a different value launches the effect again.
    LaunchedEffect(data) {
        data ?: return@LaunchedEffect

        // navigateToTippingScreen picks the sheet content. True pushes RatingSuccessContent, given
        // the scope, both sheet handles, onBack and a trailing lambda that calls onHome. False
        // pushes RetryContent wired to onBack only.
        if (data.navigateToTippingScreen) {
            bottomSheet.addNextItem(false) {
                // RatingSuccessContent returns a function that is invoked at once inside the
                // pushed item.
                RatingSuccessContent(data, onEvent, coroutineScope, bottomSheet, onBack, modalBottomSheet) {
                    onHome()
                }()
            }
        } else {
            bottomSheet.addNextItem {
                RetryContent(onBack)()
            }
        }
    }
}

/**
 * Stacks four AnimatedVisibility blocks in one Box, each fading in and out on its own flag.
 * Because they share the Box, any two flags that are true together draw their button rows over
 * each other. Click actions are built as functions and invoked on the spot.
 */
@Composable
private fun Controls(
    showNext: () -> Boolean,
    showPrevious: () -> Boolean,
    showPreviousEnabled: () -> Boolean,
    showSubmit: () -> Boolean,
    onGoToRatingScreen: (RatingEvent.GoToRatingScreen) -> Unit,
    onDismiss: (RatingEvent.DismissClick) -> Unit,
) {

    val analytics: AnalyticsTracker = LocalExpressAnalytics.current
    Box {
        AnimatedVisibility(
            visible = showNext(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Enabled reads the same flag as visibility. The button is therefore enabled whenever
            // it is shown, and already disabled while it fades out, because the flag is false by
            // then.
            RoundedTextButton(
                text = stringResource(RatingStrings.rating_next_button),
                onClick = {
                    ProductSubmitAction(analytics, onGoToRatingScreen)()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                enabled = showNext()
            )
        }


        AnimatedVisibility(
            visible = showPrevious(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // A disabled placeholder with a no-op click, so this state shows the previous label
            // without accepting input.
            RoundedTextButton(
                text = stringResource(RatingStrings.rating_previous_button),
                onClick = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                enabled = false
            )
        }


        AnimatedVisibility(
            visible = showPreviousEnabled(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Spacer weights of 0.5, 1 and 0.5 give the button half the row. For example, a 360dp
            // row gives the button 180dp with 90dp on each side.
            Row {
                Spacer(modifier = Modifier.weight(0.5f))
                RoundedTextButton(
                    text = stringResource(RatingStrings.rating_previous_button),
                    onClick = {
                        DeliveryRatingAction(onGoToRatingScreen)()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 10.dp, bottom = 16.dp),
                    type = RoundedTextButtonType.borderedTextButton()
                )
                Spacer(modifier = Modifier.weight(0.5f))
            }
        }


        AnimatedVisibility(
            visible = showSubmit(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Previous and submit split the row equally after 16dp side padding and a 16dp gap.
            // Previous uses the same DeliveryRatingAction path as the centred button. Submit goes
            // through ItemSubmitAction with analytics and onDismiss.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                RoundedTextButton(
                    text = stringResource(RatingStrings.rating_previous_button),
                    onClick = {
                        DeliveryRatingAction(onGoToRatingScreen)()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 10.dp, bottom = 16.dp),
                    type = RoundedTextButtonType.borderedTextButton()
                )

                Spacer(modifier = Modifier.width(16.dp))

                RoundedTextButton(
                    text = stringResource(RatingStrings.rating_submit_button),
                    onClick = {
                        ItemSubmitAction(analytics, onDismiss)()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 10.dp, bottom = 16.dp)
                )
            }
        }
    }
}

/**
 * Visibility depends only on whether an error is present. The content shown comes from
 * RatingErrorContent and does not read the error model.
 */
@Composable
private fun ErrorBanner(errorMessage: () -> ErrorUIModel?) {
    AnimatedVisibility(
        visible = errorMessage() != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        with(RatingErrorContent) { Content() }
    }
}

/**
 * Holds two fixed pages with user swiping turned off. Page 0 shows DeliveryRating and any other
 * index shows ProductRating.
 */
@Composable
private fun RatingPages(
    modifier: Modifier,
    isNextEnabled: () -> RatingType,
    productRating: RatingComposeParam,
    deliveryRating: RatingComposeParam
) {
    val pagerState = rememberPagerState(pageCount = { 2 })
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false
    ) { page ->
        if (page == 0) {
            DeliveryRating(
                modifier = Modifier,
                param = { productRating }
            )
        } else {
            ProductRating(
                modifier = Modifier,
                param = { deliveryRating }
            )
        }
    }

    // Pages are only changed from code, following the current rating type
    LaunchedEffect(isNextEnabled()) {
        // The RatingType ordinal is used as the page index, so the enum's first two constants must
        // stay in page order: ordinal 0 selects the delivery page and ordinal 1 the product page.
        // Keying on the type reruns the scroll only when the type changes.
        pagerState.animateScrollToPage(isNextEnabled().ordinal)
    }
}
