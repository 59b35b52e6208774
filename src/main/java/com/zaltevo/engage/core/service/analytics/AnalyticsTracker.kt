package com.zaltevo.engage.core.service.analytics

import android.content.Context

/**
 * Collects telemetry: tracked events are cached, a flush stores them for upload, and a flush with
 * a context also uploads the events that must go at once. The cache is reached on first use, as
 * the configuration that its uploads need is read through use cases that track events themselves.
 */
class AnalyticsTracker(cacheLazy: Lazy<AnalyticsEventCache>) {
    private val cache by cacheLazy

    fun track(event: AnalyticsEvent) = cache.addCachedEvent(event)
    fun logEvent(event: AnalyticsEvent) = track(event)
    fun recordEvent(event: AnalyticsEvent) = track(event)
    fun trackEvent(event: AnalyticsEvent) = track(event)
    fun trackError(event: AnalyticsEvent) = track(event)
    fun enqueue(event: AnalyticsEvent) = track(event)

    fun flush() = cache.flushCachedEvents()

    fun flush(context: Context) {
        cache.flushCachedEvents()
        cache.flushImmediateEvents(context)
    }

    fun refresh(context: Context) = flush(context)

    fun sendEvents(context: Context, events: List<AnalyticsEvent>) = cache.uploadEventsAsync(context, events)
}
