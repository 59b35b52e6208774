/*
 * Exposes the analytics use case as a static composition local, and reading it where nothing
 * provides a value throws IllegalStateException.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.analytics

import androidx.compose.runtime.staticCompositionLocalOf

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase

val LocalAnalyticsLogger = staticCompositionLocalOf<TrackAnalyticsUseCase> {
    error("CompositionLocal LocalAnalyticsLogger not present")
}
