/*
 * Gives each analytics event a key and an id, both strings.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.model

interface AnalyticsEventDescriptor {
    val eventKey: String
    val eventId: String
}
