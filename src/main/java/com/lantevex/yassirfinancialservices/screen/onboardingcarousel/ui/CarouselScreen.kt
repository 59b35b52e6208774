/*
 * Builds a full-screen onboarding carousel with a close button on top, a pager of steps filling
 * the middle, and a bottom row holding a page indicator and a next arrow. One pager state drives
 * everything: its current page triggers screen analytics, decides whether system back is
 * intercepted, and chooses what the next arrow does. On the first page the arrow logs an event and
 * then advances. On the last page it hands control to the caller. Anywhere else it just scrolls
 * forward.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.common.androidutils.secureDeviceId
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model.CarouselStep
import com.lantevex.yassirfinancialservices.ui.components.onboarding.CloseButton
import com.lantevex.yassirfinancialservices.ui.config.locale.LocalLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.IconButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import kotlinx.coroutines.launch

/**
 * Stateless bottom row: the caller supplies the page and the click handler. The indicator is
 * centred, the arrow sits at the end, and the row is inset by theme spacing and the navigation
 * bar.
 */
@Composable
fun ProgressAndNextButton(
    pageCount: Int,
    currentPage: Int,
    onNextClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme2.getSpacing().m)
            .padding(bottom = MelrivoTheme2.getSpacing().m)
            .navigationBarsPadding()
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        PageIndicator(
            pageCount = pageCount,
            currentPage = currentPage,
            modifier = Modifier.align(alignment = Alignment.Center)
        )

        IconButton(
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = onNextClick,
            iconRes = IconResources.system_arrow_right,
            size = ButtonSize.ExtraLarge,
            contentDescription = stringResource(id = StringResourceIds.content_description_system_arrow_right)
        )
    }
}

@Composable
fun CarouselScreen(
    steps: List<CarouselStep>,
    onExitClick: () -> Unit,
    onNextClick: () -> Unit,
    onLogAnalyticsScreen: (screenId: Int) -> Unit,
    onLogAnalyticsEvent: (screenId: Int, language: String, country: String) -> Unit
) {
    // The count lambda reads steps.size, so the page count follows the list passed in. The pager
    // starts on page 0 with no offset.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f
    ) { steps.size }
    val appContext = LocalContext.current
    val locale = LocalLocale.current
    val country = locale.country
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the current page, so this runs on first composition for page 0 and again each time
    // the pager settles on a different page.
    LaunchedEffect(pagerState.currentPage) {
        onLogAnalyticsScreen(pagerState.currentPage)
    }

    // Wrapping derivedStateOf in remember means readers recompose only when the boolean flips, not
    // on every pager change.
    val isFirstPage = remember {
        derivedStateOf {
            pagerState.currentPage == 0
        }
    }

    val isLastPage = remember {
        derivedStateOf {
            // Using >= means an empty list (size 0, limit -1) treats page 0 as last. With one
            // step, page 0 is both first and last.
            pagerState.currentPage >= steps.size - 1
        }
    }

    // On the first page this handler is disabled, so back falls through to outer handlers. On any
    // later page it steps back one page.
    BackHandler(enabled = !isFirstPage.value) {
        coroutineScope.launch {
            pagerState.scrollToPreviousPage()
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CloseButton(
            onClick = onExitClick,
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.End)
        )

        // weight(1f) lets the pager take all height left between the close button and the bottom
        // row.
        OnboardingPager(
            state = pagerState,
            steps = steps,
            modifier = Modifier.weight(1f)
        )

        ProgressAndNextButton(
            pageCount = steps.size,
            currentPage = pagerState.currentPage,
            onNextClick = {
                when {
                    // The first-page branch is checked before the last-page one. So a single-step
                    // carousel logs and scrolls here and never reaches onNextClick.
                    isFirstPage.value -> {
                        val currentStep = pagerState.currentPage
                        // The device id is read at click time, while country comes from the
                        // composition locale.
                        val language = appContext.secureDeviceId()
                        onLogAnalyticsEvent(currentStep, language, country)
                        coroutineScope.launch { pagerState.scrollToNextPage() }
                    }

                    // On the last page the caller decides what follows; the pager is not scrolled.
                    isLastPage.value -> onNextClick()
                    else -> {
                        coroutineScope.launch {
                            pagerState.scrollToNextPage()
                        }
                    }
                }
            }
        )
    }
}
