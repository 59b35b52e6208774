package com.lantevex.yassirfinancialservices.domain.analytics.model

import com.melrivo.analytics.AnalyticsEventId
import com.lantevex.yassirfinancialservices.domain.config.model.SessionHolder

/** An event id that is only a tracking token (sent as the category, the Adjust token, as EventId does). */
data class TokenEventId(private val token: String) : AnalyticsEventId {
    override val name: String get() = ""
    override val category: String get() = token
    override val action: String get() = ""
    override val label: String get() = ""
}

/** The descriptor's key, or its id when the session runs under the sample token (as the screen views choose). */
fun resolve(descriptor: AnalyticsEventDescriptor): String =
    if (SessionHolder.token != "com.lantevex.fs.walletV2.sample") descriptor.eventKey else descriptor.eventId
