/*
 * Builds the success sheet shown after a transaction and connects it to analytics and navigation.
 * transactionSuccessScreen turns its two flags into the inputs of transactionSuccessContent: which
 * call-to-action text to show and where it leads, whether the details link appears, and which
 * analytics screen is logged on resume. transactionSuccessContent only lays out the column and
 * forwards clicks to the callbacks it receives, so it keeps no navigation or state of its own. The
 * transaction id reaches the details destination only after all whitespace is stripped from it.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyWithSymbol
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetPlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Stateless layout: the caller decides the button text, whether the details link is shown and what
 * each click does. ctaTextRes must be a string resource id, because it is resolved with
 * stringResource.
 */
@Composable
internal fun transactionSuccessContent(
    transactionAmount: Currency,
    feeAmount: Currency?,
    ctaTextRes: Int,
    showTransactionDetails: Boolean,
    onTransactionDetailsClick: () -> Unit,
    onCtaButtonClick: () -> Unit,
) {
    // navigationBarsPadding keeps the bottom buttons clear of the system navigation bar, and items
    // stack from the top, centered horizontally.
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SheetPlaceholder()

        // The amount is formatted with its currency symbol here, so the callee receives a
        // ready-made string rather than a Currency.
        TransactionSuccessContent(transactionAmount = transactionAmount.currencyWithSymbol())

        // The fee line appears only when a fee is given; with a null feeAmount it is left out, and
        // the button keeps its own xs top padding.
        feeAmount?.let { fee ->
            FeeHighlightText(
                modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().xs),
                amountWithFee = fee.currencyWithSymbol(),
            )
        }

        Button(
            modifier = Modifier.padding(
                start = MelrivoTheme2.getSpacing().m,
                top = MelrivoTheme2.getSpacing().xs,
                end = MelrivoTheme2.getSpacing().m,
            ),
            onClick = onCtaButtonClick,
            text = stringResource(id = ctaTextRes),
            size = ButtonSize.Large,
        )

        // The caller passes !isEpayment here, so e-payments never show the details link.
        if (showTransactionDetails) {
            TextButton(
                modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().l),
                onClick = onTransactionDetailsClick,
                text = stringResource(StringResourceIds.top_up_status_success_transaction_details),
            )
        }

        // Trailing xs gap below the last item, whether that is the button or the details link.
        Spacer(Modifier.height(MelrivoTheme2.getSpacing().xs))
    }
}

/**
 * isTransfer sets the button text and its destination, and isEpayment sets the analytics screen
 * and hides the details link. Example: isEpayment = true and isTransfer = false logs
 * TOP_UP_EPAYMENT_SUCCESS, shows the go-home text, hides the details link, and the button calls
 * navigateUp.
 */
@Composable
internal fun transactionSuccessScreen(
    transactionId: String,
    transactionAmount: Currency,
    feeAmount: Currency?,
    isEpayment: Boolean,
    isTransfer: Boolean,
) {
    // Both locals are read during composition so that the lambdas below can capture them.
    val analyticsLogger = LocalAnalyticsLogger.current
    val navController = LocalNavController.current

    // Both builders get the same screen value. trackByRole is given a view event for the customer
    // and one for the agent.
    OnLifecycleEvent(onResume = {
        val screen = topUpScreenFor(isEpayment)
        analyticsLogger.trackByRole(
            onCustomer = { AnalyticsProcessor.CustomerScreenView(screen) },
            { AnalyticsProcessor.AgentScreenView(screen) },
        )
    })

    transactionSuccessContent(
        transactionAmount = transactionAmount,
        feeAmount = feeAmount,
        ctaTextRes = if (isTransfer) {
            StringResourceIds.top_up_status_success_go_back_to_transfer
        } else {
            StringResourceIds.top_up_status_success_go_home
        },
        showTransactionDetails = !isEpayment,
        onTransactionDetailsClick = {
            navController.navigateTo(
                Destination.TransactionDetails
                    .toDirection(transactionId.removeWhitespace()),
            )
        },
        onCtaButtonClick = {
            if (isTransfer) {
                // A transfer moves forward to the transfer-money screen instead of popping the
                // back stack.
                navController.navigateTo(Destination.TransferMoney.toDirection())
            } else {
                // Every non-transfer case just returns to the previous destination.
                navController.navigateUp()
            }
        },
    )
}

/**
 * Any non-e-payment maps to the QR-code success screen, so transfers are logged under it too.
 */
private fun topUpScreenFor(isEpayment: Boolean): AnalyticsScreen = if (isEpayment) {
    AnalyticsScreen.TOP_UP_EPAYMENT_SUCCESS
} else {
    AnalyticsScreen.TOP_UP_QR_CODE_SUCCESS
}

/**
 * Removes whitespace anywhere in the string, not only at the ends; for example, "AB 12 34" becomes
 * "AB1234".
 */
private fun String.removeWhitespace(): String = filterNot { it.isWhitespace() }
