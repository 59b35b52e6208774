package com.lantevex.yassirfinancialservices.domain.analytics.model

/**
 * Each object pairs a fixed key with a fixed id. Consumers match on these exact strings, so
 * editing one changes which event is reported.
 */
sealed class AnalyticsEvent2 : AnalyticsEventDescriptor {
    data object WalletGetStartedEvent : AnalyticsEvent2() {
        override val eventKey: String = "6b8ss2"
        override val eventId: String = "5zhkrn"
    }

    data object WalletCreatePin : AnalyticsEvent2() {
        override val eventKey: String = "9w88kr"
        override val eventId: String = "5h5j3p"
    }

    data object WalletTopUpButton : AnalyticsEvent2() {
        override val eventKey: String = "jxd28x"
        override val eventId: String = "mfl9qe"
    }

    data object TopupWithEPaymentOption : AnalyticsEvent2() {
        override val eventKey: String = "iybeds"
        override val eventId: String = "ngai87"
    }

    data object TopupEpaymentMethodName : AnalyticsEvent2() {
        override val eventKey: String = "llxiiz"
        override val eventId: String = "g38eew"
    }

    data object SuggestedAmount : AnalyticsEvent2() {
        override val eventKey: String = "ysfakl"
        override val eventId: String = "xt001q"
    }
}
