package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model

/**
 * Status of a transaction shown in a list item.
 */
enum class TransactionStatus {
    None,
    Pending,
    Failed,
    Cancelled,
}
