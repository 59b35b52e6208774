/*
 * Builds a loading list of ten placeholder rows, each 72.dp tall, stacked in a column that fills
 * its parent.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Preview
@Composable
fun TransactionsSkeletonList(modifier: Modifier = Modifier) {
    // This spacer is emitted beside the Column, not inside it, so the caller's layout decides
    // where the s-sized gap falls.
    Spacer(modifier = Modifier.size(MelrivoTheme2.getSpacing().s))

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // Item skeletons
        repeat((0 until 10).count()) {
            // The fixed 72.dp height gives the placeholder's avatar and weighted bars a bounded
            // height. Ten rows need 720.dp, and this Column adds no scrolling of its own.
            TransactionItemPlaceholder(
                Modifier
                    .fillMaxWidth()
                    .height(72.dp)
            )
        }
    }
}
