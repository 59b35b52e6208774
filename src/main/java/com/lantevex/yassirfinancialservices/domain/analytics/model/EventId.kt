/*
 * Wraps four optional ids as an AnalyticsEventId. Each id is exposed under one interface property,
 * and null becomes an empty string.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.model

import com.melrivo.analytics.AnalyticsEventId

/**
 * Every id defaults to null, so EventId() yields four empty strings.
 */
data class EventId(
    private val adjustId: String? = null,
    private val facebookId: String? = null,
    private val firebaseId: String? = null,
    private val leanPlumId: String? = null,
) : AnalyticsEventId {
    override val name: String get() = facebookId.orEmpty()
    override val category: String get() = adjustId.orEmpty()
    override val action: String get() = leanPlumId.orEmpty()
    override val label: String get() = firebaseId.orEmpty()
}
