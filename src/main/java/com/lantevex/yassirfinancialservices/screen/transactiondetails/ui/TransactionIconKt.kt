/*
 * Draws a transaction's icon as a 48 dp circular badge. TransactionIcon chooses a drawable
 * resource from the transaction's type, and CircleIcon draws it, so every type shares the same
 * badge size, background and padding.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.hasPositiveAmount
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * Icon composable for transactions using local resource icons.
 */

@Composable
fun CircleIcon(
    iconRes: Int,
) {
    // The clip comes before the background, so the fill is painted only inside the circle; with
    // the order swapped, the square corners would show the colour.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(MelrivoTheme2.getColors().surfaceNeutralAlternative),
        contentAlignment = Alignment.Center
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of applying the default
        // content tint. The null contentDescription leaves the icon undescribed for accessibility
        // services.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(MelrivoTheme2.getSpacing().xs),
            tint = Color.Unspecified
        )
    }
}

/**
 * Composable function to display the icon for a transaction based on its type.
 */
@Composable
fun TransactionIcon(transaction: Transaction) {
    // Refund and Payment both map to the wallet resource, so those two types look the same on
    // screen.
    when (transaction.type) {
        Transaction.TransactionType.AgentTopUp ->
            CircleIcon(IconResources.finance_coins_hand)
        Transaction.TransactionType.CustomerTopUp ->
            CircleIcon(IconResources.finance_coins_plus)
        Transaction.TransactionType.Refund ->
            CircleIcon(IconResources.finance_wallet)
        // Other is the only type whose icon depends on the amount as well as the type, through
        // hasPositiveAmount.
        Transaction.TransactionType.Other ->
            CircleIcon(
                if (transaction.hasPositiveAmount()) {
                    IconResources.system_arrow_down_right
                } else {
                    IconResources.system_arrow_up_right
                }
            )
        Transaction.TransactionType.Payment ->
            CircleIcon(IconResources.finance_wallet)
        Transaction.TransactionType.CardPayment ->
            CircleIcon(IconResources.finance_credit_card)
    }
}
