/*
 * Renders one transaction as a medium-sized list row by handing precomputed pieces to
 * displayTransactionItem. Values derived from status, type and amount are cached with remember,
 * each keyed on exactly the fields its derivation reads, so they are recalculated only when those
 * fields change. The private icon helper draws both the type icon in slot three and the optional
 * chevron in slot four, tinted with the theme's neutral label color.
 */
package com.lantevex.yassirfinancialservices.ui.components.transactionitem

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal.amountStyle
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal.toListItemDate
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal.transactionIcon
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyAmount
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.displayTransactionItem
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * List row for a transaction: title, formatted amount, date, type icon and a trailing chevron.
 */
@Composable
fun transactionItem(
    transaction: Transaction,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    showChevron: Boolean = true,
) {
    // Keyed on status and amount only, because amountStyle receives nothing else; a change of type
    // alone reuses the cached value.
    val amountSign = remember(transaction.status, transaction.amount.amount) {
        transaction.status.amountStyle(transaction.amount.amount)
    }

    // Keyed on status alone since toListItemDate reads nothing else; the raw dateTime is passed
    // separately and is not cached.
    val date = remember(transaction.status) {
        transaction.status.toListItemDate()
    }

    // Keyed on type and amount, so the icon is re-picked when the amount's value changes even if
    // the type stays the same.
    val iconRes = remember(transaction.type, transaction.amount.amount) {
        transaction.type.transactionIcon(transaction.amount.amount)
    }

    // Title and formatted amount are not remembered and are recomputed on every recomposition; the
    // title comes from string resources read in composition.
    displayTransactionItem(
        modifier = modifier.padding(vertical = MelrivoTheme2.getSpacing().s),
        title = transaction.transactionTitle(),
        formattedAmount = transaction.amount.currencyAmount(),
        transactionType = amountSign,
        transactionStatus = date,
        transactionDateTime = transaction.dateTime,
        onClick = onClick,
        size = ListItemSize.Medium,
        slotThree = { icon(resId = iconRes) },
        slotFour = { if (showChevron) icon(resId = IconResources.system_chevron_right) },
    )
}

/**
 * contentDescription is null, so accessibility services treat both icons as decorative.
 */
@Composable
private fun icon(resId: Int) {
    Icon(
        painter = painterResource(resId),
        contentDescription = null,
        tint = com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2.getColors().labelNeutralDefault,
    )
}
