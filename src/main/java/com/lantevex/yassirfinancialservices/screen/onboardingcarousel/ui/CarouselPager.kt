/*
 * Draws the carousel's page dots and moves a PagerState one page at a time with animation. The dot
 * row reads currentPage from its caller rather than from a PagerState, so it matches the pager
 * only when given the pager's own current page.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/** One dot per carousel page, the current one in the primary colour. */
@Composable
internal fun PageIndicator(pageCount: Int, currentPage: Int, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(MelrivoTheme2.getSpacing().xs)) {
        // Index equality picks the one highlighted dot, so a currentPage outside 0 until pageCount
        // highlights none.
        repeat(pageCount) { page ->
            val color = if (page == currentPage) MelrivoTheme2.getColors().surfacePrimaryDefault
            else MelrivoTheme2.getColors().labelNeutralDisabled
            Box(Modifier.size(8.dp).background(color, CircleShape))
        }
    }
}

internal suspend fun PagerState.scrollToNextPage() = animateScrollToPage(currentPage + 1)

internal suspend fun PagerState.scrollToPreviousPage() = animateScrollToPage(currentPage - 1)
