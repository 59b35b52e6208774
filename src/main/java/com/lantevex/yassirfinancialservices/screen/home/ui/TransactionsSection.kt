/*
 * Renders the home screen's transactions block: a header row with the section title and a see-all
 * text button, then the transaction list when one is given. Both callbacks pass straight through,
 * onSeeAllClick to the button and onTransactionClick to TransactionList, so the caller decides
 * what a click does. A null list shows only the header. An empty list still reaches
 * TransactionList.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.screen.home.ui.latesttransactions.TransactionList
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

object TransactionsSection {

    @Composable
    fun TransactionsSection(
        modifier: Modifier = Modifier,
        onSeeAllClick: () -> Unit,
        onTransactionClick: (transactionId: String) -> Unit,
        list: List<Transaction>?
    ) {
        Column(
            modifier = modifier
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                    vertical = MelrivoTheme2.getSpacing().m
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // SpaceBetween pins the title to the start edge and the button to the end edge of the
            // full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(StringResourceIds.home_transactions_title),
                    style = MelrivoTheme2.getTypography().heading5,
                    color = MelrivoTheme2.getColors().labelNeutralDefault
                )

                // Sizing to the maximum intrinsic width fits the button to its text, so it does
                // not stretch inside the row.
                TextButton(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    onClick = onSeeAllClick,
                    size = ButtonSize.Large,
                    text = stringResource(StringResourceIds.home_transactions_see_all_cta),
                )
            }

            // Pass the received list to LatestTransactionsList for rendering
            if (list != null) {
                // This gap is added only together with the list, so a null list leaves no trailing
                // space under the header.
                Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().s))

                // The arguments are positional, click callback first and transactions second, and
                // both are passed on unchanged.
                TransactionList(onTransactionClick, list)
            }
        }
    }
}
