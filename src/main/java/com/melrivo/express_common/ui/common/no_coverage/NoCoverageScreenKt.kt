/*
 * Shows the empty state for areas without coverage. The entry composable records an analytics view
 * event, then delegates to a content composable that draws the general empty-state layout on the
 * themed background.
 */
package com.melrivo.express_common.ui.common.no_coverage

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.express_common.ExpressDrawables
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.EmptyStateGeneral
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent

@Composable
fun NoCoverageScreen(modifier: Modifier = Modifier) {
    // Logging is kept out of the content composable, so the content can be shown without recording
    // a view.
    trackAnalyticViewEvent(AnalyticsEvent.SCREEN_EMPTY_STATE_NO_COVERAGE)
    NoCoverageScreenContent(modifier = modifier)
}

@Composable
fun NoCoverageScreenContent(modifier: Modifier = Modifier) {
    EmptyStateGeneral(
        modifier = modifier.background(ExpressTheme.colors.background),
        imageRes = ExpressDrawables.ic_no_coverage,
        titleRes = ExpressStrings.empty_noCoverage_title,
        descriptionRes = ExpressStrings.empty_noCoverage_description

    )
}
