/*
 * Shows onboarding steps in a horizontally swiping pager. For each page index, the pager looks up
 * the matching CarouselStep and renders it as a centred image above a title and description, which
 * TitleAndDescription lays out. The caller owns the PagerState, so page count and current page
 * come from outside.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model.CarouselStep
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * The opt-in is required because HorizontalPager comes from the experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnboardingPager(
    state: PagerState,
    steps : List<CarouselStep>,
    modifier: Modifier = Modifier
) {
    // The page index is used directly as an index into steps, so the state's page count must not
    // exceed steps.size. Otherwise steps[step] throws IndexOutOfBoundsException. The lookup is
    // remembered per page index.
    HorizontalPager(
        state = state,
        modifier = modifier,
        pageContent = {
                step ->
            val item = remember(step) { steps[step] }
            OnboardingSlide(item = item)
        }
    )
}

@Composable
private fun OnboardingSlide(
    item: CarouselStep
) {
    // The column fills the page with horizontal m spacing and centres its content on both axes.
    // The image takes its drawable and size from the step. The text block is pushed down by m
    // spacing through the modifier it receives.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MelrivoTheme2.getSpacing().m),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Image centrée
        Image(
            painter = androidx.compose.ui.res.painterResource(id = item.image.res),
            contentDescription = null,
            modifier = Modifier.size(item.image.size),
        )

        // Texte en dessous avec espacement
        TitleAndDescription(
            title = androidx.compose.ui.res.stringResource(item.titleRes),
            description = androidx.compose.ui.res.stringResource(item.descriptionRes),
            modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().m)
        )
    }

}
