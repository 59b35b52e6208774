package com.lantevex.yassirfinancialservices.ui.designsystem.flags.model

/** The FlagSize values that the design system and its callers name. */
enum class FlagSize {
    Small,
    Medium,
    Large,
    ExtraLarge,
}
