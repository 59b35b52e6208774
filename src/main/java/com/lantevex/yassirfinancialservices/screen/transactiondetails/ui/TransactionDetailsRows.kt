/*
 * Renders the date and status lines of a transaction details view. TransactionDetailsContent
 * formats the Instant using the current Context, then stacks DateRow and StatusRow between spacers
 * of equal height. Both rows put a muted label at the start and the value at the end. StatusRow
 * gets its text from getStatusLabelRes and picks its colour and style from the status.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction.TransactionStatus
import com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date.DateFormatType
import com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date.formatTransactionDate
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import java.time.Instant

/**
 * Maps each status to a string resource id. The when has no else branch, so it compiles only while
 * every TransactionStatus case is listed; a new case must be mapped here. Unknown and Pending
 * resolve to the same text.
 */
fun getStatusLabelRes(status: TransactionStatus): Int = when (status) {
    TransactionStatus.Cancelled ->
        StringResourceIds.transaction_status_cancelled
    TransactionStatus.Failed    ->
        StringResourceIds.transaction_status_failed
    TransactionStatus.Confirmed ->
        StringResourceIds.transaction_status_confirmed
    TransactionStatus.Pending   ->
        StringResourceIds.transaction_status_pending
    TransactionStatus.Refunded  ->
        StringResourceIds.transaction_status_refunded
    TransactionStatus.Unknown   ->
        // fallback for unknown statuses
        StringResourceIds.transaction_status_pending
}

@Composable
fun DateRow(date: String) {
    // Horizontal padding m keeps this row lined up with StatusRow, which uses the same padding and
    // vertical alignment.
    Row(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme2.getSpacing().m, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringResourceIds.transaction_details_date),
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            style = MelrivoTheme2.getTypography().bodySmallRegular
        )
        // The weighted spacer takes all the free width, which pushes the date value to the end
        // edge whatever the label's length.
        Spacer(Modifier.weight(1f))
        Text(
            text = date,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )
    }
}

@Composable
fun StatusRow(status: Transaction.TransactionStatus) {

    // Cancelled and Failed get the negative colour with the small body style. Every other status,
    // Unknown included, gets the default colour and the large body style, matching the date value.
    val (color, style) = when (status) {
        Transaction.TransactionStatus.Cancelled,
        Transaction.TransactionStatus.Failed ->
            Pair(MelrivoTheme2.getColors().labelNegative, MelrivoTheme2.getTypography().bodySmallRegular)

        else ->
            Pair(MelrivoTheme2.getColors().labelNeutralDefault, MelrivoTheme2.getTypography().bodyLargeRegular)
    }

    Row(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme2.getSpacing().m, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringResourceIds.transaction_details_status),
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            style = MelrivoTheme2.getTypography().bodySmallRegular
        )

        Spacer(Modifier.weight(1f))

        // The status label is resolved during composition, so it follows the current
        // configuration's locale.
        Text(
            text = stringResource(getStatusLabelRes(status)),
            color = color,
            style = style
        )
    }
}

@Composable
fun TransactionDetailsContent(
    modifier: Modifier,
    dateTime: Instant,
    status: Transaction.TransactionStatus
) {
    // Formatting needs the Context from LocalContext, so it runs during composition and is redone
    // on each recomposition of this function.
    val date = dateTime.formatTransactionDate(
        LocalContext.current,
        DateFormatType.TRANSACTION_DETAILS
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacers of height m sit above, between and below the rows. The passed modifier applies
        // only to the Column; each row adds its own horizontal padding.
        Spacer(Modifier.height(MelrivoTheme2.getSpacing().m))
        // toString turns the formatter's result into the String that DateRow takes.
        DateRow(date.toString())
        Spacer(Modifier.height(MelrivoTheme2.getSpacing().m))
        StatusRow(status)
        Spacer(Modifier.height(MelrivoTheme2.getSpacing().m))

    }
}
