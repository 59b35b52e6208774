package com.lantevex.yassirfinancialservices.ui.designsystem.topup

/** The TopUpMethod values that the design system and its callers name. */
enum class TopUpMethod {
    EPayment,
    Agent,
}
