/*
 * Lists the app's analytics events as a closed set of singleton objects. Each one fixes a constant
 * key and id pair from AnalyticsEventDescriptor.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.model

/**
 * Because the class is sealed, a when over AnalyticsEvent can be exhaustive, and adding a new
 * object forces every such when to handle it.
 */
sealed class AnalyticsEvent : AnalyticsEventDescriptor {
    data object WalletGetStartedEvent : AnalyticsEvent() {
        override val eventKey: String = "6b8ss2"
        override val eventId: String = "5zhkrn"
    }

    data object WalletCreatePin : AnalyticsEvent() {
        override val eventKey: String = "9w88kr"
        override val eventId: String = "5h5j3p"
    }

    data object WalletTopUpButton : AnalyticsEvent() {
        override val eventKey: String = "jxd28x"
        override val eventId: String = "mfl9qe"
    }

    data object TopupWithEPaymentOption : AnalyticsEvent() {
        override val eventKey: String = "iybeds"
        override val eventId: String = "ngai87"
    }

    data object TopupEpaymentMethodName : AnalyticsEvent() {
        override val eventKey: String = "llxiiz"
        override val eventId: String = "g38eew"
    }

    data object SuggestedAmount : AnalyticsEvent() {
        override val eventKey: String = "ysfakl"
        override val eventId: String = "xt001q"
    }
}
