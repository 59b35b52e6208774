/*
 * Keeps the current screen name in a memory data source and broadcasts tracked analytics events as
 * a hot shared flow. Collectors of events only see events emitted after they start collecting.
 */
package com.lantevex.yassirfinancialservices.data.analytics

import com.melrivo.analytics.AnalyticsEventSource
import com.lantevex.yassirfinancialservices.data.analytics.datasource.AnalyticsMemoryDataSource
import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AnalyticsRepositoryImpl(
    private val analyticsMemoryDataSource: AnalyticsMemoryDataSource
) : AnalyticsRepository {

    /**
     * There is no replay, and the one extra buffer slot lets tryEmit hand over an event without
     * suspending while a collector is still busy with the previous one.
     */
    private val eventFlow = MutableSharedFlow<AnalyticsEventSource>(extraBufferCapacity = 1)
    override val events = eventFlow.asSharedFlow()

    override fun getScreenName(): String? {
        return analyticsMemoryDataSource.getScreenName()
    }

    override fun setScreenName(screenName: String) {
        analyticsMemoryDataSource.setScreenName(screenName)
    }

    override fun trackEvent(event: AnalyticsEventSource) {
        // The result of tryEmit is ignored, so an event is dropped when the buffer is full.
        eventFlow.tryEmit(event)
    }
}
