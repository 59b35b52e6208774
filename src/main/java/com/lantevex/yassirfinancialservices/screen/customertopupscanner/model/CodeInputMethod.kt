package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

/** The CodeInputMethod values that the design system and its callers name. */
enum class CodeInputMethod {
    QrCode,
    Manual,
}
