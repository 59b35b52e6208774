package com.lantevex.yassirfinancialservices.domain.config.model

/** The ConfigTarget values that the design system and its callers name. */
enum class ConfigTarget {
    TopUp,
    P2P,
}
