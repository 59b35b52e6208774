/*
 * Composable for the transaction-success screen: a full-width column, centered horizontally and
 * padded clear of the navigation bar, stacks a SheetPlaceholder, a green check image, the amount
 * message and two actions. The Currency is formatted with currencyWithSymbol before it goes into
 * the success title string. Both the done button and the details text button only forward clicks
 * to the caller's callbacks, so whatever happens next is decided outside this composable.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyWithSymbol
import androidx.compose.foundation.layout.navigationBarsPadding
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetPlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun TransactionSuccessContent(
    transactionAmount: Currency,
    onDoneClicked: () -> Unit,
    onButtonTransactionDetailsClicked:() -> Unit
) {
    // navigationBarsPadding keeps the bottom buttons above the system navigation bar inset.
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        SheetPlaceholder()

        // The null contentDescription marks the image as decorative, so screen readers skip it,
        // and its width is fixed at 80dp.
        Image(
            painter = painterResource(IconResources.check_mark_green),
            contentDescription = null,
            modifier = Modifier
                .width(80.dp)
                .padding(top = MelrivoTheme2.getSpacing().xs)
        )

        // This uses the same title resource as SuccessAmountContent, but here the Currency is
        // first turned into a string that carries its symbol.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                    vertical = MelrivoTheme2.getSpacing().xs
                ),
            text = stringResource(
                StringResourceIds.p2p_status_success_title,
                transactionAmount.currencyWithSymbol()
            ),
            color = MelrivoTheme2.getColors().surfaceNeutralAlternative,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            textAlign = TextAlign.Center
        )
        // The primary action reuses the top-up flow's go-home label.
        Button(
            modifier = Modifier
                .padding(horizontal = MelrivoTheme2.getSpacing().xs),
            onClick = onDoneClicked,
            text = stringResource(StringResourceIds.top_up_status_success_go_home),
            size = ButtonSize.Large
        )
        // The top padding (m) is larger than the side and bottom padding (xs), which sets this
        // secondary action apart from the primary button.
        TextButton(
            modifier = Modifier
                .padding(
                    start = MelrivoTheme2.getSpacing().xs,
                    end = MelrivoTheme2.getSpacing().xs,
                    top = MelrivoTheme2.getSpacing().m,
                    bottom = MelrivoTheme2.getSpacing().xs,
                ),
            onClick = onButtonTransactionDetailsClicked,
            text = stringResource(StringResourceIds.p2p_status_success_transaction_details),
        )
    }
}
