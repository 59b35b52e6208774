package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model

/**
 * Kind of a transaction shown in a list item.
 */
enum class TransactionType {
    Default,
}
