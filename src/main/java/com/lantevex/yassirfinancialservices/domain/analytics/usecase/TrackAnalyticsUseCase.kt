package com.lantevex.yassirfinancialservices.domain.analytics.usecase

import com.melrivo.analytics.AnalyticsEventSource

/**
 * Sends analytics events, picking the event by the current flow type when the caller supplies one
 * per role.
 */
interface TrackAnalyticsUseCase {
    /**
     * Sends a single event as given, with no role check.
     */
    fun track(event: AnalyticsEventSource)

    /**
     * Logs the event by [FlowType]
     *
     * @param onCustomer lambda executed if the flowType is [FlowType.Customer]
     * @param onAgent lambda executed if the flowType is NOT [FlowType.Customer] -> [FlowType.Driver] or [FlowType.Agent]
     */
    fun trackByRole(
        onCustomer: () -> AnalyticsEventSource,
        onAgent: () -> AnalyticsEventSource,
    )
}
