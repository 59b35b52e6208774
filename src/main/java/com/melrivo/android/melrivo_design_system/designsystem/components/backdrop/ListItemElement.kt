package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

import com.melrivo.android.melrivo_design_system.designsystem.common.internal.ComponentModel
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.DesignItem
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionType
import java.util.Date

/**
 * Represents an element in a list item, encapsulating various properties and states
 * that define the appearance and behavior of the item in the UI.
 *
 * @param title The main title of the list item.
 * @param showDivider Whether a divider should be displayed for the item.
 * @param isSelected Whether the item is currently selected.
 * @param isEnabled Whether the item is enabled and clickable.
 * @param currencyHidden Whether the currency amount should be hidden.
 * @param leading An optional leading item.
 * @param trailing An optional trailing component model, if applicable.
 * @param formattedAmount The formatted amount displayed for the item.
 * @param description An optional description of the item.
 * @param upperDescription An optional description displayed above the title.
 * @param onClickLabel The accessibility label for touch events, used for screen readers.
 * @param transactionDateTime An optional date/time associated with the transaction.
 * @param transactionType The type of transaction associated with this item.
 * @param transactionStatus The status of the transaction.
 * @param size The size of the list item.
 * @param onClick An optional action that triggers when the item is clicked.
 */
data class ListItemElement(
    val title: String,
    val showDivider: Boolean = true,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val currencyHidden: Boolean = false,
    val leading: DesignItem? = null,
    val trailing: ComponentModel? = null,
    val formattedAmount: String? = null,
    val description: String? = null,
    val upperDescription: String? = null,
    val onClickLabel: String? = null,
    val transactionDateTime: Date? = null,
    val transactionType: TransactionType = TransactionType.Default,
    val transactionStatus: TransactionStatus = TransactionStatus.None,
    val size: ListItemSize = ListItemSize.Medium,
    val onClick: (() -> Unit)? = null
)
