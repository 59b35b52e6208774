/*
 * Records a submit-rating analytics event and then requests the product rating screen, all behind
 * a no-argument callable.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_rating.presentation.uimodel.RatingEvent
import com.melrivo.express_rating.presentation.uimodel.RatingType

internal class ProductSubmitAction(
    private val analyticsTracker: AnalyticsTracker,
    private val onEvent: (RatingEvent.GoToRatingScreen) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Analytics is recorded before the navigation request goes out, so the event is logged
        // even if the handler changes screens.
        trackAnalyticEvent(analyticsTracker, AnalyticsEvent.SCREEN_RATING_DRIVER_SUBMIT_RATING)
        onEvent(RatingEvent.GoToRatingScreen(RatingType.PRODUCT))
    }
}
