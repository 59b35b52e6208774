package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model

/** The ListItemDate values that the design system and its callers name. */
enum class ListItemDate {
    Pending,
    Cancelled,
    Failed,
    Default,
    Refunded,
}
