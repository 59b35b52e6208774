package com.melrivo.vtcservice.domain.analytics

import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.common.analytics.AnalyticsEventSink
import com.melrivo.vtcservice.MelrivoVtc

class VtcAnalyticsBridge(private val melrivoVTC: MelrivoVtc) : AnalyticsEventSink {
    override fun publish(event: AnalyticsEventSource) {
        // Passes every event unchanged into the shared MelrivoVtc events flow.
        melrivoVTC.eventsFlowMutable.tryEmit(event)
    }
}
