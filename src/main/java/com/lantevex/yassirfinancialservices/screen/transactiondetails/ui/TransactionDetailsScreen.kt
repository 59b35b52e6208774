/*
 * Renders a full-screen, vertically stacked detail view of one transaction: a back button, then
 * the icon, title, amount, date and status block, an optional note and a report-issue button.
 * Everything shown comes from the passed Transaction, so the screen keeps no state of its own.
 * Both user actions go back to the caller through the two callbacks. Spacing, typography and
 * colors are read from MelrivoTheme2 at each use rather than being cached.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.transactionTitle
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyWithSymbol
import androidx.compose.foundation.layout.systemBarsPadding
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Stateless, so the caller decides what back and report-issue do, such as navigating or opening a
 * form.
 */
@Composable
fun TransactionDetailsScreen(
    transaction: Transaction,
    onBackClick: () -> Unit,
    onReportIssueClick: () -> Unit,
) {
    // systemBarsPadding keeps the content clear of the status and navigation bars, and every child
    // is centered horizontally unless it overrides that.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .padding(horizontal = MelrivoTheme2.getSpacing().m),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // align(Alignment.Start) overrides the column's center alignment, so only the back button
        // sits at the leading edge.
        BackButton(
            onClick = onBackClick,
            modifier =
                Modifier
                    .padding(vertical = MelrivoTheme2.getSpacing().xxs)
                    .align(Alignment.Start),
        )
        TransactionIcon(transaction = transaction)
        // The title and the amount both use the xs top spacing, so they stack tightly under the
        // icon.
        Text(
            text = transaction.transactionTitle(),
            modifier =
                Modifier.padding(
                    top = MelrivoTheme2.getSpacing().xs,
                ),
            style = MelrivoTheme2.getTypography().heading1,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
        )
        Text(
            text = transaction.amount.currencyWithSymbol(),
            modifier =
                Modifier.padding(
                    top = MelrivoTheme2.getSpacing().xs,
                ),
            style = MelrivoTheme2.getTypography().heading5,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
        )

//        Transaction details
        TransactionDetailsContent(
            modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().m),
            dateTime = transaction.dateTime,
            status = transaction.status,
        )

//        Notes
        if (transaction.type is Transaction.TransactionType.Other) {
            // A note appears only for the Other type with a non-whitespace description. A
            // description of "  " shows nothing, and other types never show a note even when they
            // have text.
            if (transaction.description.isNotBlank()) {
                NoteSection(
                    modifier =
                        Modifier.padding(
                            top = MelrivoTheme2.getSpacing().m,
                        ),
                    description = transaction.description,
                )
            }
        }

//        Problem ?
        TextButton(
            modifier =
                Modifier
                    .padding(top = MelrivoTheme2.getSpacing().m)
                    .fillMaxWidth(),
            text = stringResource(id = StringResourceIds.transaction_details_report_issue),
            onClick = onReportIssueClick,
        )
    }
}
