/*
 * Declares how a common event and its optional parameters are turned into the consumer's event
 * type for each provider.
 */
package com.melrivo.express_analytics.repo

import com.melrivo.express_analytics.domain.AnalyticsEventConsumer
import com.melrivo.express_common.interactor.AnalyticsEvent

/**
 * A mapper may return null, which callers take to mean that provider receives nothing.
 */
interface AnalyticsRepository {
    fun mapAdjust(event: AnalyticsEvent, params: Map<String, Any>?): AnalyticsEventConsumer.AnalyticsEvent?
    fun mapFirebase(event: AnalyticsEvent, params: Map<String, Any>?): AnalyticsEventConsumer.AnalyticsEvent?
    fun mapLeanplum(event: AnalyticsEvent, params: Map<String, Any>?): AnalyticsEventConsumer.AnalyticsEvent?
    fun mapFacebook(event: AnalyticsEvent, params: Map<String, Any>?): AnalyticsEventConsumer.AnalyticsEvent?
}
