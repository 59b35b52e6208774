/*
 * Registers analytics components in a Koin module: an event sink over MelrivoVtc backs one
 * AnalyticsTracker. The sink, tracker, EventsParamHandler and AnalyticsProcessor are singles,
 * built once on first request and then shared. The screen processors are factories whose get()
 * calls are filled by type from these definitions, so each new processor reuses the same shared
 * instances. EventsParamHandler and AnalyticsProcessor also draw on the VTC child scope, which
 * must supply those types when they are first resolved.
 */
package com.melrivo.vtcservice.di

import com.melrivo.common.analytics.AnalyticsEventSink
import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.EventsParamHandler
import com.melrivo.vtcservice.domain.analytics.FavoriteAddressAnalytics
import com.melrivo.vtcservice.domain.analytics.MainScreenAnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.PostRatingTipAnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.RatingAnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.RequestForSomeoneElseAnalytics
import com.melrivo.vtcservice.domain.analytics.TipAnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.TripDetailsAnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.TripSharingAnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.TripStatusAnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.VtcAnalyticsBridge
import org.koin.dsl.module

internal val analyticsTrackingModule = module {

    // Bridge: implements AnalyticsEventSink on top of MelrivoVtc.
    single<AnalyticsEventSink> { VtcAnalyticsBridge(get<MelrivoVtc>()) }

    // Core tracker: wraps AnalyticsEventSink.
    single<AnalyticsTracker> { AnalyticsTracker(get<AnalyticsEventSink>()) }

    // Event parameters, resolved from the VTC child scope.
    single<EventsParamHandler> {
        // Each get() is typed by the constructor parameter it fills, and both are looked up in the
        // child scope rather than in this module.
        EventsParamHandler(createVtcChildScope().get(), createVtcChildScope().get())
    }

    // Orchestrator: tracker, EventsParamHandler and a use case from the VTC child scope.
    single<AnalyticsProcessor> {
        // The first two get() calls resolve from this module and the third from the VTC child
        // scope.
        AnalyticsProcessor(get(), get(), createVtcChildScope().get())
    }

    // ── Individual processors (factory = new instance per injection site) ──────────

    factory<RequestForSomeoneElseAnalytics> { RequestForSomeoneElseAnalytics(get()) }

    factory<MainScreenAnalyticsProcessor> { MainScreenAnalyticsProcessor(get(), get()) }

    factory<PostRatingTipAnalyticsProcessor> { PostRatingTipAnalyticsProcessor(get(), get()) }

    factory<RatingAnalyticsProcessor> { RatingAnalyticsProcessor(get(), get()) }

    factory<FavoriteAddressAnalytics> { FavoriteAddressAnalytics(get()) }

    factory<TipAnalyticsProcessor> { TipAnalyticsProcessor(get(), get()) }

    // The named arguments bind the shared tracker and EventsParamHandler singles to these
    // parameters.
    factory<TripDetailsAnalyticsProcessor> { TripDetailsAnalyticsProcessor(
        analyticsTracker = get(),
        eventsParamHandler = get(),
    ) }

    factory<TripSharingAnalyticsProcessor> { TripSharingAnalyticsProcessor(
        analyticsTracker = get(),
        eventsParamHandler = get(),
    ) }

    factory<TripStatusAnalyticsProcessor> { TripStatusAnalyticsProcessor(get(), get()) }

}
