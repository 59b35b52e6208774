package com.lantevex.yassirfinancialservices.screen.topup.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.InputCurrency
import com.lantevex.yassirfinancialservices.features.suggestedamounts.presentation.view.SuggestedAmountContent
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.config.market.marketConfig
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.PrimaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.input.CurrencyInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodCard
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodUi
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.R

/**
 * Sample input amount for the top up screen.
 */
val previewAmount = InputCurrency("123.45", currency = Currency(12345, "DZD"))

/**
 * Top Up screen content for Wallet.
 *
 * Global title/content is rendered at the top, with a dedicated
 * top-up method card, a currency amount input and suggested amounts.
 *
 * @param onBackRequest Back navigation callback.
 * @param onSelectTopUpMethod Callback invoked when the top-up method card is pressed.
 * @param onNextClick Callback invoked when the Next button is pressed.
 * @param onAmountChange Callback invoked when the input value changes.
 * @param amount Current input amount and its currency.
 * @param isReadOnly When true, prevents keyboard input and user changes.
 * @param feeText Optional fee text rendered under the hint.
 * @param topUpMethodUi Top-up method UI shown in the method card.
 * @param isNextEnabled Whether Next is enabled.
 * @param isAmountEnabled Whether amount input is enabled.
 * @param currentBalance Balance text rendered next to the input.
 * @param nextButtonRes String resource for Next button label.
 * @param isTopUpMethodEnabled Passed to the top-up method card.
 * @param onSuggestedAmountSelected Callback invoked when a suggested amount is picked.
 */
@Composable
fun TopUpScreenContent(
    onBackRequest: () -> Unit,
    onSelectTopUpMethod: () -> Unit,
    onNextClick: () -> Unit,
    onAmountChange: (String) -> Unit,
    amount: InputCurrency,
    isReadOnly: Boolean,
    feeText: AnnotatedString?,
    topUpMethodUi: TopUpMethodUi,
    isNextEnabled: Boolean,
    isAmountEnabled: Boolean,
    currentBalance: String,
    nextButtonRes: Int,
    isTopUpMethodEnabled: Boolean,
    onSuggestedAmountSelected: (String) -> Unit
) {
    // Set when the typed amount differs from the current one, so the suggested selection is cleared.
    var clearAmountSelection by remember { mutableStateOf(true) }

    // imePadding on the whole column keeps the input and Next button above the soft keyboard.
    Column(
        modifier = Modifier
            .imePadding()
            .padding(horizontal = MelrivoTheme2.getSpacing().m)
            .fillMaxWidth()
    ) {
        // The status bar inset is applied only to the back button, since it is the topmost child.
        BackButton(
            onBackRequest,
            Modifier
                .statusBarsPadding()
                .padding(vertical = MelrivoTheme2.getSpacing().m)
                .align(Alignment.Start)
        )
        TitleAndContent(
            stringResource(R.string.top_up_title),
            stringResource(R.string.top_up_content)
        )
        // Padding is passed in, so the vertical spacing around the method card is set here.
        TopUpMethodCard(
            Modifier.padding(vertical = MelrivoTheme2.getSpacing().m),
            onSelectTopUpMethod,
            topUpMethodUi,
            isTopUpMethodEnabled
        )
        // A null fee falls back to an empty hint rather than omitting it.
        CurrencyInput(
            amount.input,
            {
                onAmountChange(it)
                // amount is the value from the current composition, so this checks the new text
                // against the previously shown input. Calls with unchanged text leave a suggested
                // selection in place.
                if (it != amount.input) {
                    clearAmountSelection = true
                }
            },
            marketConfig().regionCode,
            amount.currency.code,
            currentBalance,
            visualText = feeText ?: AnnotatedString(""),
            enabled = isAmountEnabled,
            readOnly = isReadOnly
        )
        // Picking a suggested amount sets the flag to false so the highlight stays. It goes back
        // to true only when typing produces a different input.
        SuggestedAmountContent(
            onSelectAmount = {
                onSuggestedAmountSelected(it)
                clearAmountSelection = false
            },
            shouldClearState = clearAmountSelection
        )
        // The section spacer separates the suggested amounts from the Next button.
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))
        // The navigation bar inset is applied to the bottom button, the last child, so it clears
        // the system bar.
        PrimaryButton(
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = MelrivoTheme2.getSpacing().m),
            onNextClick,
            stringResource(nextButtonRes),
            enabled = isNextEnabled,
            size = ButtonSize.Large
        )
    }
}
