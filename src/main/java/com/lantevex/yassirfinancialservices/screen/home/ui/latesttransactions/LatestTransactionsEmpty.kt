/*
 * Draws the placeholder for a transaction list with no entries: an illustration above a centered
 * message, both styled from the design system. TransactionList calls it when its list is empty.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.latesttransactions

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
@Preview
fun EmptyTransactions() {
    // The column spans the full width and is padded clear of the system navigation bar. The
    // vertical centering only shows when the parent gives it more height than its content needs.
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services skip the picture, and the text
        // below carries the meaning.
        Image(
            painter = painterResource(IconResources.cash_receipt_and_coin),
            contentDescription = null
        )

        Text(
            text = stringResource(StringResourceIds.transactions_no_transactions_description),
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            textAlign = TextAlign.Center
        )
    }
}
