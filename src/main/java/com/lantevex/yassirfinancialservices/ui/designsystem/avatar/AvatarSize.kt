package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

/** The AvatarSize values that the design system and its callers name. */
enum class AvatarSize {
    ExtraSmall,
    Small,
    Medium,
    Large,
}
