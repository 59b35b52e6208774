/*
 * Declares a single hook that lets a component receive an optional analytics tracker.
 */
package com.zaltevo.engage.core.component

import com.zaltevo.engage.core.service.analytics.AnalyticsTracker

interface AnalyticsAware {
    fun attachAnalytics(analyticsManager: AnalyticsTracker?)
}
