package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model

/** The ListItemAmount values that the design system and its callers name. */
enum class ListItemAmount {
    Incoming,
    Expense,
    Default,
    Pending,
    Cancelled,
    Refund,
    Unknown,
}
