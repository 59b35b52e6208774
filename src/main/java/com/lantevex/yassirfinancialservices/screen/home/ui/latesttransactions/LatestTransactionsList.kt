/*
 * Renders the latest transactions. TransactionList chooses between the empty placeholder and
 * TransactionColumn, which stacks one transactionItem per transaction. A tap passes only that
 * transaction's transactionId to the caller's onTransactionClick.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.latesttransactions

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.transactionItem

@Composable
fun TransactionList(
    onTransactionClick: (String) -> Unit,
    transactions: List<Transaction>,
) {
    // An empty list shows EmptyTransactions. Any non-empty list, even one with a single entry,
    // goes to TransactionColumn.
    if (transactions.isEmpty()) EmptyTransactions()
    else
        TransactionColumn(
            onTransactionClick = onTransactionClick,
            transactions = transactions,
        )
}

@Composable
fun TransactionColumn(
    onTransactionClick: (String) -> Unit,
    transactions: List<Transaction>,
) {
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows go into a plain Column, not a lazy list, so every row is composed at once. For
        // example, three transactions give three items and three dividers, including one after the
        // last row.
        transactions.forEach { transaction ->
            transactionItem(transaction = transaction, onClick = { onTransactionClick(transaction.transactionId) })
            Divider()
        }
    }
}
