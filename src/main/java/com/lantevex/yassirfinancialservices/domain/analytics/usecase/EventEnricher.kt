/*
 * Adds default analytics parameters to every tracked event: a fixed service name, the market code,
 * and a screen name that depends on the event kind. Screen view events write their screen name to
 * the repository, and other events read it back. The order in which events pass through therefore
 * decides which screen later events report. The result keeps the original id and merges the
 * parameters.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.usecase

import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource
import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketCodeUseCase

class EventEnricher(
    private val getConfigRegionCodeUseCase: GetMarketCodeUseCase,
    private val analyticsRepository: AnalyticsRepository,
) {

    private fun MutableMap<String, String>.addScreenName() = analyticsRepository.getScreenName()
        ?.let { put("screen_name", it) }

    fun withDefaultParams(
        event: AnalyticsEventSource,
    ): AnalyticsEventSource {
        val impactedParams = mutableMapOf(
            "service" to "WalletApp",
            "market" to getConfigRegionCodeUseCase.getMarketCode(),
        ).apply {
            // Screen view events store their own screen_name through setScreenName. Any other
            // event gets the value last stored that way added as screen_name, or none if nothing
            // was stored.
            if (event.isScreenEvent()) event.reportScreen() else addScreenName()
        }

        return EnrichedEvent(
            event = event,
            additionalParams = impactedParams,
        )
    }

    private fun AnalyticsEventSource.isScreenEvent(): Boolean =
        this is AnalyticsProcessor.CustomerScreenView || this is AnalyticsProcessor.AgentScreenView

    /**
     * Stores nothing when the screen view carries no screen_name, so the previously stored name
     * stays in place.
     */
    private fun AnalyticsEventSource.reportScreen() = params["screen_name"]
        ?.let { screen -> analyticsRepository.setScreenName(screen) }

    private class EnrichedEvent(
        event: AnalyticsEventSource,
        additionalParams: Map<String, String>,
    ) : AnalyticsEventSource {
        override val id: AnalyticsEventId = event.id
        /**
         * Map plus keeps right-hand values on key clashes, so these defaults override any service,
         * market or screen_name the event already set.
         */
        override val params: Map<String, String> = event.params + additionalParams
    }
}
