/*
 * Adapts an event handler into an internal () -> Unit that sends a request for the delivery rating
 * screen on every call.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import com.melrivo.express_rating.presentation.uimodel.RatingEvent
import com.melrivo.express_rating.presentation.uimodel.RatingType

internal class DeliveryRatingAction(
    private val onEvent: (RatingEvent.GoToRatingScreen) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(RatingEvent.GoToRatingScreen(RatingType.DELIVERY))
}
