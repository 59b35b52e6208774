/*
 * Logs the home-button analytic first, then sends TripEvent.HomeButtonPress to the shared holder;
 * invoke suspends, so callers need a coroutine.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.model.TripEvent

class HomeButtonPressUseCase(
    private val analyticsProcessor: AnalyticsProcessor,
    private val mainViewStateHolder: MainViewStateHolder
) {
    suspend operator fun invoke() {
        analyticsProcessor.sendAnalyticEventHomeButtonPressed()
        mainViewStateHolder.sendEvent(TripEvent.HomeButtonPress)
    }
}
