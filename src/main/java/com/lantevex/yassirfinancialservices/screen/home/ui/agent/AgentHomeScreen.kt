/*
 * Assembles the agent home screen from a fixed header and a scrolling body that holds the balance
 * row, the action buttons and the transaction list, all driven by state the caller passes in. Only
 * the balance-visibility toggle is reported back upward. Every other click becomes navigation
 * through the NavHostController read from LocalNavController. Small private helpers each map one
 * click to one destination, so changing where a button leads means editing the helper, not the
 * composable.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.agent

import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.screen.home.ui.HomeHeaderSection.HomeHeader
import com.lantevex.yassirfinancialservices.screen.home.ui.TransactionsSection.TransactionsSection
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.CustomerTopUpScanner
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.Settings
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.TopUp
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.TransactionDetails
import com.lantevex.yassirfinancialservices.ui.navigation.Destination.Transactions
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo

@Composable
fun AgentHome(
    isLoading: Boolean,
    userName: UserName?,
    balance: Currency?,
    isBalanceVisible: Boolean,
    transactions: List<Transaction>?,
    onBalanceVisibilityClick: () -> Unit,
) {
    // The controller is read once per composition, and the click lambdas below capture this
    // instance rather than reading the local again.
    val navController = LocalNavController.current
    Column(
        modifier = Modifier.systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HomeHeader(
            userName = userName,
            onAvatarClick = { navigateToHistory(navController) },
        )

        // Only this inner column scrolls, so the header above it stays fixed, and the scroll
        // position is remembered across recompositions.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Large theme gaps separate the header from the balance and the balance from the
            // buttons, while the transaction section follows the buttons with no spacer.
            Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))

            BalanceRow(
                modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m),
                balance = balance,
                isLoading = isLoading,
                isBalanceVisible = isBalanceVisible,
                onBalanceVisibilityClick = onBalanceVisibilityClick
            )

            Spacer(Modifier.height(MelrivoTheme2.getSpacing().l))

            // Customer top-up opens the CustomerTopUpScanner destination, and add-funds opens
            // TopUp.
            ActionButtons(
                isLoading = isLoading,
                onCustomerTopUpClick = { navigateToWallet(navController) },
                onAddFundsClick = { navigateToSettings(navController) }
            )

            // See-all opens the Transactions list, and tapping a row passes that transaction's id
            // on to the details route.
            TransactionsSection(
                onSeeAllClick = { navigateToNotifications(navController) },
                onTransactionClick = { navigateToTransaction(navController, it) },
                list = transactions
            )
        }
    }
}

/**
 * This helper is bound to the header avatar and opens Settings.
 */
private fun navigateToHistory(navController: NavHostController) = navController.navigateTo(
    direction = Settings.toDirection()
)

private fun navigateToWallet(navController: NavHostController) = navController.navigateTo(
    direction = CustomerTopUpScanner.toDirection()
)

private fun navigateToSettings(navController: NavHostController) = navController.navigateTo(
    direction = TopUp.toDirection()
)

private fun navigateToNotifications(navController: NavHostController) = navController.navigateTo(
    direction = Transactions.toDirection()
)

// Removes every whitespace character, not only leading and trailing ones.
private fun String.stripWhitespace(): String {
    return filterNot { char -> char.isWhitespace() }
}

/**
 * The id has all whitespace removed before it becomes the TransactionDetails argument, so " a b "
 * is sent as "ab".
 */
private fun navigateToTransaction(navController: NavHostController, id: String) = navController.navigateTo(
    direction = TransactionDetails.toDirection(
        transactionId = id.stripWhitespace()
    ),
)
