package com.melrivo.analytics

/**
 * Contract for analytics event identifiers.
 */
interface AnalyticsEventId {
    /**
     * All four are non-null Strings that every implementation must supply.
     */
    val name: String

    val category: String

    val action: String

    val label: String
}
