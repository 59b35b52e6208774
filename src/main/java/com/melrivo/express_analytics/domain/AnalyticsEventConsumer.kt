package com.melrivo.express_analytics.domain

import java.math.BigDecimal
import java.util.Currency

/** Receives the express events mapped for each analytics SDK (the host app implements it). */
interface AnalyticsEventConsumer {

    fun updateUserProfile(userId: String, firstName: String?, lastName: String?, email: String?, phone: String?)

    fun trackEvents(providersEvent: Map<AnalyticsProvider2, AnalyticsEvent>)

    enum class AnalyticsProvider2 {
        LEANPLUM,
        ADJUST,
        FIREBASE,
        FACEBOOK,
    }

    /** One event as one SDK gets it: sourceEventName is the shared name, eventName the SDK's. */
    data class AnalyticsEvent(
        val sourceEventName: String,
        val eventName: String,
        val params: Map<String, Any>?,
        val valueToSum: Double? = null,
        val purchaseAmount: BigDecimal? = null,
        val currency: Currency? = null,
    )
}
