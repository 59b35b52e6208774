/*
 * Lays out the success content of the transfer sheet from top to bottom: a sheet placeholder, the
 * amount with the recipient's name and number, a centred footer caption, and then two actions.
 * SuccessScreen owns the Column and passes its callbacks down to SuccessActions, which emits its
 * buttons straight into that Column. All spacing comes from MelrivoTheme2 spacing tokens.
 */
package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.success.SuccessAmountContent
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetPlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Emits two siblings with no wrapper, so they stack in whatever layout calls this. The go-home
 * Button comes first and the details TextButton sits below it, with s top padding separating it
 * from the Button and m bottom padding from the edge.
 */
@Composable
internal fun SuccessActions(
    onGoHomeClick: () -> Unit,
    onTransactionDetailsClick: () -> Unit,
) {
    Button(
        Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m),
        onGoHomeClick,
        stringResource(StringResourceIds.p2p_status_success_go_home),
        size = ButtonSize.Large,
    )

    TextButton(
        Modifier
            .padding(horizontal = MelrivoTheme2.getSpacing().m)
            .padding(top = MelrivoTheme2.getSpacing().s, bottom = MelrivoTheme2.getSpacing().m),
        onTransactionDetailsClick,
        stringResource(StringResourceIds.p2p_status_success_transaction_details),
    )
}

@Composable
internal fun SuccessScreen(
    amount: String,
    recipientName: String?,
    recipientNumber: String?,
    onGoHomeClick: () -> Unit,
    onTransactionDetailsClick: () -> Unit,
) {
    // navigationBarsPadding keeps the actions clear of the system navigation bar, and
    // Arrangement.Top stacks the children from the top with no added gaps.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
    ) {
        SheetPlaceholder()

        // The name and number are nullable and are forwarded unchanged, so any null handling is
        // left to SuccessAmountContent.
        SuccessAmountContent(
            amount,
            recipientName,
            recipientNumber,
        )

        Text(
            text = stringResource(StringResourceIds.p2p_status_success_footer),
            style = MelrivoTheme2.getTypography().captionLargeRegular,
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            textAlign = TextAlign.Center,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(MelrivoTheme2.getSpacing().m),
        )

        SuccessActions(
            onGoHomeClick = onGoHomeClick,
            onTransactionDetailsClick = onTransactionDetailsClick,
        )
    }
}
