/*
 * Puts two steps behind a no-argument callable: it records the item submit-rating analytics event,
 * then sends a dismiss event.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_rating.presentation.uimodel.RatingEvent

internal class ItemSubmitAction(
    private val analyticsTracker: AnalyticsTracker,
    private val onEvent: (RatingEvent.DismissClick) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Tracking runs before onEvent, so the event is recorded no matter what the dismiss
        // handler does next.
        trackAnalyticEvent(analyticsTracker, AnalyticsEvent.SCREEN_RATING_ITEM_SUBMIT_RATING)
        onEvent(RatingEvent.DismissClick)
    }
}
