/*
 * Renders the customer top-up amount screen as a stateless composable: every value shown and every
 * action comes in as a parameter, so the caller owns the amount text and both enabled flags. A
 * back button and title sit at the top. Below them a centered column shows the masked customer
 * identity, the currency input, and a Next button pushed to the bottom. Each edit leaves through
 * onAmountChange and only appears once the caller passes the new amount back in.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.components.customertopup.TopUpWalletRow
import com.lantevex.yassirfinancialservices.ui.config.market.marketConfig
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.input.CurrencyInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
internal fun CustomerTopUpContent(
    customerInfo: CustomerInfo,
    amount: String,
    onAmountChange: (String) -> Unit,
    currencyCode: String,
    currentBalance: String,
    isAmountEnabled: Boolean,
    string: AnnotatedString?,
    isNextEnabled: Boolean,
    onBackRequest: () -> Unit,
    onTopUpWalletClick: () -> Unit,
    onNextClick: () -> Unit
)
{
    // The one spacing.m value sets the side padding, the gaps and the button's bottom padding, so
    // changing it in the theme moves them all together.
    val spacing = MelrivoTheme2.getSpacing()

// The safeDrawing insets keep content clear of system bars and cutouts before the horizontal
// padding is added.
Column(modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    .padding(horizontal = spacing.m), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

    BackButton(onClick = onBackRequest,
        modifier = Modifier
            .padding(vertical = spacing.m)
            .align(Alignment.Start)
    )

    TitleAndContent(title = stringResource(StringResourceIds.customer_top_up_title),
        content = stringResource(StringResourceIds.customer_top_up_insert_top_up_amount))

    Column(modifier = Modifier
        .padding(top = spacing.m)
        .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){

        TopUpWalletRow(firstName = customerInfo.firstName,
            lastNameMasked = customerInfo.lastNameMasked, phoneNumberMasked = customerInfo.phoneNumberMasked )
        Spacer(Modifier.height(spacing.m))


   // A null string becomes an empty AnnotatedString, so the input always gets some visual text.
   // The trailing action is routed to onTopUpWalletClick.
   CurrencyInput(
       value = amount,
       onValueChange = onAmountChange,
       regionCode = marketConfig().regionCode,
       currencyCode = currencyCode,
       formattedBalance = currentBalance,
       visualText = string ?: AnnotatedString(""),

       onTrailingClick = onTopUpWalletClick,
       enabled = isAmountEnabled
   )

        // The weighted spacer takes the column's leftover height, which pins the Next button to
        // the bottom.
        Spacer(Modifier.weight(1f))

        // The button's enabled state comes only from isNextEnabled, so this screen never checks
        // the amount itself.
        Button(modifier = Modifier.padding(bottom = spacing.m), text = stringResource(id = StringResourceIds.top_up_title_next),
            onClick = onNextClick, size = ButtonSize.Large, enabled = isNextEnabled)

    }
}
}
