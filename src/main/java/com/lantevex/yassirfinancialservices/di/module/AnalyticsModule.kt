package com.lantevex.yassirfinancialservices.di.module

import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository
import com.melrivo.analytics.AnalyticsEventSource
import kotlinx.coroutines.flow.Flow

/** The wallet's analytics events, as the host app collects them (MelrivoWalletSdk.getAnalyticsEvents). */
object AnalyticsModule {
    fun provideAnalyticsEvents(analyticsRepository: AnalyticsRepository): Flow<AnalyticsEventSource> = analyticsRepository.events
}
