/*
 * Shows a paged list of transactions in Jetpack Compose. TransactionsList splits the loaded
 * transactions into a pending group and a processed group. Each non-empty group sits under a
 * sticky SectionTitle header, and the list always ends with a PagingFooter. The footer reads the
 * load state: when idle it asks for the next page through the caller's callback, while loading it
 * shows a spinner, and on error it shows a retry button that calls the same callback.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.common.paging.model.LoadState
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.transactionItem
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun SectionTitle(titleRes: Int) {
    // The background colour is drawn behind the title, so when this is used as a sticky header,
    // rows scrolling under it sit beneath that colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MelrivoTheme2.getColors().surfaceNeutralDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().xs))
        Text(
            text = stringResource(id = titleRes),
            style = MelrivoTheme2.getTypography().bodySmallRegular,
            color = MelrivoTheme2.getColors().labelNeutralDefault
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().m))
    }
}

@Composable
private fun PagingFooter(
    pagedState: LoadState<Transaction>,
    onNextPageRequest: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
        // This is a lazy list item, so it is composed only once the user scrolls to the end of the
        // list, and that is what starts the next page request.
        when (pagedState) {
            is LoadState.Idle -> LaunchedEffect(Unit) {
                // The LaunchedEffect keyed on Unit runs each time the Idle branch enters
                // composition. A change from Idle to Loading and back to Idle therefore fires it
                // again, so a footer that stays visible, such as after a short first page, keeps
                // loading until endOfPaginationReached is true.
                if (!pagedState.endOfPaginationReached) onNextPageRequest()
            }

            is LoadState.Loading -> ProgressSpinnerContent(
                modifier = Modifier.padding(MelrivoTheme2.getSpacing().m)
            )

            is LoadState.Error -> {
                TextButton(
                    modifier = Modifier.padding(MelrivoTheme2.getSpacing().m),
                    onClick = onNextPageRequest, // Allows retry
                    text = stringResource(id = StringResourceIds.error_retry),
                    false,
                    leadingIcon = IconResources.system_refresh
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TransactionsList(
    pagedState: LoadState<Transaction>,
    onTransactionClick: (Transaction) -> Unit,
    onNextPageRequest: () -> Unit,
) {
    // --- Grouping and Display Logic---
    val allTransactions = pagedState.data

    // This is recomputed only when the data list changes, not on every recomposition. partition
    // keeps the original order within each group, and any status other than Pending goes to the
    // second group. For example, [P1, Done1, P2] becomes [P1, P2] and [Done1].
    val (pendingTransactions, processedTransactions) = remember(allTransactions) {
        allTransactions.partition { it.status == Transaction.TransactionStatus.Pending }
    }
    LazyColumn(modifier = Modifier.fillMaxHeight()) {
        // Section: Pending Transactions
        if (pendingTransactions.isNotEmpty()) {
            // The header is emitted only inside the non-empty check, so a section never shows a
            // title with no rows beneath it.
            stickyHeader {
                SectionTitle(StringResourceIds.transactions_pending_transactions_title)
            }
            items(pendingTransactions) { transaction ->
                transactionItem(
                    transaction = transaction,
                    onClick = { onTransactionClick(transaction) },
                )
                Divider() // Divider between all list items
            }
        }

        // Section: Latest transactions
        if (processedTransactions.isNotEmpty()) {
            stickyHeader {
                SectionTitle(StringResourceIds.transactions_latest_transactions_title)
            }
            items(processedTransactions) { transaction ->
                transactionItem(
                    transaction = transaction,
                    onClick = { onTransactionClick(transaction) },
                )
                Divider()
            }
        }

        // Item: Paging Footer
        item {
            // The footer is added even when both groups are empty. With no data it is the only
            // item and is visible straight away, so an Idle state triggers the first page request.
            PagingFooter(pagedState, onNextPageRequest)
        }
    }
}
