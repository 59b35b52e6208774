package com.melrivo.express_common.interactor

/** The analytics SDK an event goes to; ALL sends it to each of them. */
enum class AnalyticsProvider2 {
    LEANPLUM,
    ADJUST,
    FIREBASE,
    FACEBOOK,
    ALL,
}
