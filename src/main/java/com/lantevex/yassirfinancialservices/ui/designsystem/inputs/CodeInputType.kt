package com.lantevex.yassirfinancialservices.ui.designsystem.inputs

/** The CodeInputType values that the design system and its callers name. */
enum class CodeInputType {
    PIN_CODE,
    OTP_CODE,
}
