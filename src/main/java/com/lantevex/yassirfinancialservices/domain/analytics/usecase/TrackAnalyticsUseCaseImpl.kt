/*
 * Tracks analytics events by enriching each one with default parameters and then passing it to the
 * repository. Role-based tracking builds the event from the current flow type first.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.usecase

import com.melrivo.analytics.AnalyticsEventSource
import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase

class TrackAnalyticsUseCaseImpl(
    private val analyticsRepository: AnalyticsRepository,
    private val getFlowType: GetFlowTypeUseCase,
    private val mapEventWithDefaultParameters: EventEnricher,
) : TrackAnalyticsUseCase {

    override fun track(event: AnalyticsEventSource) {
        val enrichedEvent = mapEventWithDefaultParameters.withDefaultParams(event)
        analyticsRepository.trackEvent(enrichedEvent)
    }

    /**
     * Behaves exactly like track.
     */
    fun logEvent(event: AnalyticsEventSource) {
        track(event)
    }

    override fun trackByRole(onCustomer: () -> AnalyticsEventSource, onAgent: () -> AnalyticsEventSource) {
        // Only the chosen lambda runs, so the other event is never built. Driver and Agent share
        // the agent event.
        val event = when (getFlowType()) {
            FlowType.Customer -> onCustomer()
            FlowType.Driver,
            FlowType.Agent,
            -> onAgent()
        }

        track(event)
    }
}
