package com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction.TransactionType
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources

/**
 * Maps a [TransactionType] (and the sign of its amount for [TransactionType.Other]) to a
 * concrete [IconResources] drawable.
 *
 * AgentTopUp / CustomerTopUp / CardPayment / Payment map to dedicated finance icons.
 * Refund uses the generic wallet icon. Other falls back to the directional arrow
 * (down for incoming, up otherwise).
 */
internal fun TransactionType.transactionIcon(amount: Long): Int = when (this) {
    // The `when` has no else branch, so a new TransactionType will not compile until it gets an
    // icon here.
    TransactionType.AgentTopUp -> IconResources.finance_coins_hand
    TransactionType.CustomerTopUp -> IconResources.finance_coins_plus
    TransactionType.CardPayment -> IconResources.finance_credit_card
    TransactionType.Payment -> IconResources.finance_wallet
    // Refund reuses the Payment wallet icon, so the icon alone cannot tell these two types apart.
    TransactionType.Refund -> IconResources.finance_wallet
    // Only Other looks at the amount. Zero and negative both give the up-right arrow, e.g. 0 → up,
    // 500 → down.
    TransactionType.Other -> amountArrowIcon(amount)
}

/**
 * Direction-of-money fallback used by [TransactionType.Other]: the down-right arrow for
 * positive amounts and the up-right arrow for everything else.
 */
internal fun amountArrowIcon(amount: Long): Int =
    if (amount > 0) IconResources.system_arrow_down_right else IconResources.system_arrow_up_right
