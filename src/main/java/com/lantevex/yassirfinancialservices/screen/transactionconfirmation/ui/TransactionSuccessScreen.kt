/*
 * Shows the shared success sheet for a QR top-up with no fee line, a go-home button and an
 * always-visible details link. On resume it logs an agent screen view whose screen depends on
 * isPersonal. The details link opens the transaction details destination with whitespace stripped
 * from the id, and the button pops the back stack.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui

import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui.TransactionSuccessContent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo

/**
 * isPersonal affects only the analytics screen; the layout and navigation are the same for both
 * values.
 */
@Composable
internal fun SuccessScreen(transactionAmount: Currency, transactionId: String, isPersonal: Boolean) {
    val analyticsLogger = LocalAnalyticsLogger.current
    val navController = LocalNavController.current

    // Only the agent view is tracked here, whereas transactionSuccessScreen passes both a customer
    // and an agent builder to trackByRole.
    OnLifecycleEvent(onResume = {
        analyticsLogger.track(AnalyticsProcessor.AgentScreenView(isPersonal.qrSuccessScreen()))
    })

    transactionSuccessContent(
        transactionAmount = transactionAmount,
        feeAmount = null,
        ctaTextRes = StringResourceIds.top_up_status_success_go_home,
        showTransactionDetails = true,
        onTransactionDetailsClick = {
            navigateToTransactionDetails(navController, transactionId)
        },
        onCtaButtonClick = { navController.navigateUp() },
    )
}

/**
 * true maps to the personal QR success screen, and false maps to the transactional QR success
 * screen.
 */
private fun Boolean.qrSuccessScreen(): AnalyticsScreen = if (this) {
    AnalyticsScreen.CUSTOMER_TOP_UP_PERSONAL_QR_SUCCESS
} else {
    AnalyticsScreen.CUSTOMER_TOP_UP_TRANSACTIONAL_QR_SUCCESS
}

/**
 * Strips whitespace from the id before building the TransactionDetails direction, which
 * transactionSuccessScreen does inline.
 */
private fun navigateToTransactionDetails(
    navController: NavController,
    transactionId: String,
) {
    navController.navigateTo(
        Destination.TransactionDetails
            .toDirection(transactionId.removeWhitespace()),
    )
}

/**
 * This helper is private to this file, so it repeats the identical helper in the other file
 * instead of sharing it.
 */
private fun String.removeWhitespace(): String = filterNot { it.isWhitespace() }
