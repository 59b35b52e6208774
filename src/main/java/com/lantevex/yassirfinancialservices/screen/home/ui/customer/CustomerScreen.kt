/*
 * Lays out the customer home screen: a fixed header above a scrolling column that holds a balance
 * card and the transaction list. The caller supplies all data, plus the callbacks for balance
 * visibility, transfer and top-up. Navigation to settings, QR, transaction history and transaction
 * details is done here through the NavHostController read from LocalNavController. Test tags are
 * exposed as resource ids on the root column, so tests can locate nodes such as the "balance" tag.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.customer

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeFeaturesFlag
import com.lantevex.yassirfinancialservices.screen.home.ui.HomeHeaderSection.HomeHeader
import com.lantevex.yassirfinancialservices.screen.home.ui.TransactionsSection.TransactionsSection
import com.lantevex.yassirfinancialservices.ui.components.balance.BalanceCard
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo

/**
 * The same isLoading flag goes to both BalanceSection and CustomerSection, so the balance
 * placeholder and the customer actions switch together. A null transactions list is handed to
 * TransactionsSection unchanged.
 */
@Composable
internal fun CustomerScreen(
    isLoading: Boolean,
    user: UserName?,
    balance: Currency?,
    isBalanceVisible: Boolean,
    featuresFlag: CustomerHomeFeaturesFlag,
    transactions: List<Transaction>?,
    onBalanceVisibilityClick: () -> Unit,
    onTransferClick: () -> Unit,
    onTopUpClick: () -> Unit,
) {
    // Read from the CompositionLocal during composition and captured by the click lambdas below,
    // so a NavHostController must be provided above this screen.
    val navController = LocalNavController.current

    // statusBarsPadding keeps the header below the status bar. The header sits outside the inner
    // scrolling column, so it stays put while the card and transactions scroll.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .semantics { enableTestTags() }
    ) {
        // Header
        HomeHeader(
            userName = user,
            onAvatarClick = { navController.navigateToProfile() }
        )

        // Only this inner column scrolls, and rememberScrollState keeps its scroll position across
        // recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Spacer
            Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))

            // Balance Card
            BalanceCard(
                modifier = Modifier
                    .padding(horizontal = MelrivoTheme2.getSpacing().m),
                content = {
                    Column {
                        // Balance section
                        BalanceSection(
                            modifier = Modifier
                                .padding(
                                    start = MelrivoTheme2.getSpacing().xs,
                                    top = MelrivoTheme2.getSpacing().xs,
                                    end = MelrivoTheme2.getSpacing().xs
                                ),
                            balance = balance,
                            isLoading = isLoading,
                            isBalanceVisible = isBalanceVisible,
                            onBalanceVisibilityClick = onBalanceVisibilityClick
                        )

                        // Spacer
                        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().m))

                        // Customer section
                        CustomerSection(
                            isLoading = isLoading,
                            featuresFlag = featuresFlag,
                            onTopUpClick = onTopUpClick,
                            onQrClick = { navController.navigateTo(Destination.Qr.toDirection()) },
                            onTransferClick = onTransferClick,
                            modifier = Modifier.padding(
                                start = MelrivoTheme2.getSpacing().xs,
                                end = MelrivoTheme2.getSpacing().xs,
                                bottom = MelrivoTheme2.getSpacing().xs
                            )
                        )
                    }
                }
            )

            // Transactions section
            TransactionsSection(
                onSeeAllClick = { navController.navigateToTransactionHistory() },
                onTransactionClick = { navController.navigateToTransactionDetails(it) },
                list = transactions
            )
        }
    }
}

/**
 * The header avatar click leads to the Settings destination.
 */
private fun NavHostController.navigateToProfile() =
    navigateTo(Destination.Settings.toDirection())

/**
 * Wired to the transactions section's "see all" action.
 */
private fun NavHostController.navigateToTransactionHistory() =
    navigateTo(Destination.Transactions.toDirection())

/**
 * Whitespace is stripped from the id before the route is built, so " ab 12 " becomes "ab12".
 */
private fun NavHostController.navigateToTransactionDetails(transactionId: String) =
    navigateTo(Destination.TransactionDetails.toDirection(transactionId.removeWhitespace()))

// Exposes test tags as resource ids
@OptIn(ExperimentalComposeUiApi::class)
private fun SemanticsPropertyReceiver.enableTestTags() {
    // Set on the root column's semantics, so testTag values in this subtree are reported as
    // resource ids to UI Automator-style tools.
    testTagsAsResourceId = true
}

// Removes all whitespace characters from a String
private fun String.removeWhitespace(): String = filterNot { it.isWhitespace() }
