package com.melrivo.account.address.analytics.events

import com.melrivo.analytics.AnalyticsEventId

/**
 * The address book's analytics events, posted through MelrivoAddress.trackEvent.
 */
enum class AddressAnalyticsEvent : AnalyticsEventId {
    SA_AC_NewAddressSaved;

    override val category: String get() = "address"
    override val action: String get() = name.lowercase()
    override val label: String get() = name.lowercase()
}
