package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model

/** The ListItemSize values that the design system and its callers name. */
enum class ListItemSize {
    Small,
    Medium,
    Large,
}
