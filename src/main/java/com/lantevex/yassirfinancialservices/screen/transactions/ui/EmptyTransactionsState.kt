/*
 * Shows a full-size centred empty state when there are no transactions: a themed description
 * string sits under an illustration.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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

@Preview
@Composable
fun EmptyTransactionsState() {
    // The centre arrangement and horizontal centring stack the image directly above the text in
    // the middle of the screen, with no gap between them. The image has a null contentDescription,
    // so accessibility services skip it and only the text is read.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Illustration
        Image(
            painter = painterResource(IconResources.cash_receipt_and_coin),
            contentDescription = null
        )

        // Description text
        Text(
            text = stringResource(StringResourceIds.transactions_no_transactions_description),
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
        )
    }
}
