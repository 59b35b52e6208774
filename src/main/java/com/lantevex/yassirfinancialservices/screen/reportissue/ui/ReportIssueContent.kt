/*
 * Renders the body of the report-issue screen for one transaction. ReportIssueBody is the public
 * entry point: it stacks the sender's name and phone above a column of label/value rows. Every row
 * goes through DetailRow. Small helpers turn the type and status into string resource ids and
 * strip whitespace from the id. The date is formatted with the current locale's short date-time
 * style.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction.TransactionStatus
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction.TransactionType
import com.lantevex.yassirfinancialservices.screen.reportissue.model.ReportIssueUiModel
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyWithSymbol
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import java.text.DateFormat
import java.util.Date
import kotlin.math.abs

/**
 * Shows the sender's full name in the heading style, with the phone number below it in body text,
 * both aligned to the start edge.
 */
@Composable
private fun SenderInfo(
    senderFullName: String,
    senderPhoneNUmber: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = senderFullName,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().heading5
        )
        Text(
            text = senderPhoneNUmber,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )
    }
}

@Composable
private fun TransactionDetails(
    reportIssue: ReportIssueUiModel,
    modifier: Modifier
) {
    val locale = currentLocale()
    // Keyed on locale, so the formatter is rebuilt only when the locale changes and not on every
    // recomposition.
    val dateFormat = remember(locale) {
        DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT,
            locale
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme2.getSpacing().m),
        horizontalAlignment = Alignment.Start
    ) {
        // Together with the spacer at the end, this adds an extra m gap above the first row and
        // below the last. That gap is on top of the spacedBy gaps between rows.
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().m))
        DetailRow(
            stringResource(StringResourceIds.report_issue_transaction_type),
            stringResource(typeLabelRes(reportIssue.transactionType))
        )
        // Only peer transactions of type Other with a non-empty partner get this row; every other
        // type shows no partner line at all.
        if (reportIssue.transactionType is TransactionType.Other && reportIssue.transactionPartner.isNotEmpty()) {
            // A positive amount was received, so the partner is the sender; otherwise the recipient
            DetailRow(
                stringResource(
                    if (reportIssue.currency.amount > 0) {
                        StringResourceIds.report_issue_transaction_sender
                    } else {
                        // An amount of exactly zero fails the > 0 test and is labelled as
                        // recipient.
                        StringResourceIds.report_issue_transaction_recipient
                    }
                ),
                reportIssue.transactionPartner
            )
        }
        DetailRow(
            stringResource(StringResourceIds.report_issue_transaction_id),
            removeWhitespace(reportIssue.transactionId)
        )
        DetailRow(
            stringResource(
                StringResourceIds.report_issue_transaction_date
            ),
            dateFormat.format(Date.from(reportIssue.date))
        )
        DetailRow(
            stringResource(StringResourceIds.report_issue_transaction_status),
            stringResource(statusLabelRes(reportIssue.status))
        )
        DetailRow(
            stringResource(StringResourceIds.report_issue_transaction_amount),
            reportIssue.currency.copy(amount = abs(reportIssue.currency.amount)).currencyWithSymbol()
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().m))
    }
}

@Composable
fun ReportIssueBody(
    modifier: Modifier,
    reportIssue: ReportIssueUiModel

) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SenderInfo(
            senderFullName = reportIssue.senderFullName,
            senderPhoneNUmber = reportIssue.senderPhoneNumber
        )
        // The top padding separates the detail rows from the sender block above.
        TransactionDetails(
            modifier = Modifier.padding(
                top = MelrivoTheme2.getSpacing().m
            ),
            reportIssue = reportIssue
        )
    }
}

/**
 * Lays out one detail line, with the title at the start and the value in a lighter label colour.
 */
@Composable
private fun DetailRow(
    title: String,
    value: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().bodyLargeSemiBold
        )
        // The weighted spacer takes all leftover width, pushing the value to the end edge of the
        // full-width row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )
    }
}

/**
 * Walks the string one character at a time and keeps only non-whitespace characters; empty or
 * all-blank input yields an empty string.
 */
private fun removeWhitespace(input: String): String = buildString {
    input.forEach { char ->
        if (!char.isWhitespace()) {
            append(char)
        }
    }
}

/**
 * Used as an expression without an else branch, so adding a status value stops compilation until a
 * branch is added here.
 */
private fun statusLabelRes(status: TransactionStatus): Int = when (status) {
    TransactionStatus.Refunded -> StringResourceIds.transaction_status_refunded
    TransactionStatus.Confirmed -> StringResourceIds.transaction_status_confirmed
    TransactionStatus.Pending -> StringResourceIds.transaction_status_pending
    TransactionStatus.Failed -> StringResourceIds.transaction_status_failed
    TransactionStatus.Cancelled -> StringResourceIds.transaction_status_cancelled
    // Unknown reuses the pending label, so it looks the same as Pending on screen.
    TransactionStatus.Unknown -> StringResourceIds.transaction_status_pending
}

/**
 * Also exhaustive without else; Other is shown with the peer-to-peer label, matching the
 * sender/recipient row above.
 */
private fun typeLabelRes(type: TransactionType): Int = when (type) {
    TransactionType.Payment -> StringResourceIds.transaction_type_payment
    TransactionType.Refund -> StringResourceIds.transaction_type_refund
    TransactionType.CustomerTopUp -> StringResourceIds.transaction_type_customer_top_up
    TransactionType.AgentTopUp -> StringResourceIds.transaction_type_agent_top_up
    TransactionType.Other -> StringResourceIds.transaction_type_p2p
    TransactionType.CardPayment -> StringResourceIds.transaction_type_card_top_up
}
