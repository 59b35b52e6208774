/*
 * Connects InputAmountScreen to two view models and a navigation Bundle. It collects their state
 * flows as Compose state, reads the recipient and payment-method details from the bundle, and
 * sends user actions back to the view models. Continuing is event-driven: the continue click goes
 * to InputAmountViewModel.onContinueClicked, and only an emission on continueEventsFlow calls the
 * outer onContinueButtonClick with the current amount.
 */
package com.melrivo.wallet.ui.inputamount

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.melrivo.wallet.utils.decodeUrlBase64

/**
 * [InputAmountScreenWrapper] represents a UI that asks the user to enter the amount of service
 * he needs
 */
@Composable
fun InputAmountScreenWrapper(
    bundle: Bundle?,
    onBackClick: () -> Boolean,
    onContinueButtonClick: (
        name: String,
        number: String,
        amount: Float,
        currency: String,
        country: String
    ) -> Unit,
    amountsViewModel: AmountSuggestionsViewModel,
    viewModel: InputAmountViewModel
) {
    val amountText by viewModel.amountTextFlow.collectAsState()
    val amount by viewModel.amountFloatFlow.collectAsState()
    // showLoading holds the too-high error state and isMaxEnabled holds the too-low one. They are
    // passed on as showTooHigh and showTooLow.
    val showLoading by viewModel.tooHighErrorFlow.collectAsState()
    val isMaxEnabled by viewModel.tooLowErrorFlow.collectAsState()
    // isContinueEnabled holds the higher-than-funds error and feeds showHigherThanFunds. The
    // continue state itself comes from isAmountSelected.
    val isContinueEnabled by viewModel.higherThanFundsErrorFlow.collectAsState()
    val maxAmount = viewModel.maxAmount
    val minAmount = viewModel.minAmount
    // The !! makes the bundle and each of these keys required. A null bundle or a missing key
    // throws NullPointerException. After this line the bundle is smart-cast to non-null, so the
    // next lines use plain dots.
    val name = bundle?.getString("name")!!
    val number = bundle.getString("number")!!
    val currency = bundle.getString("currency")!!
    val country = bundle.getString("country")!!
    // The urlPhoto value goes through decodeUrlBase64 before it reaches the screen.
    val paymentMethodDefaultOperatorUrlPhoto = bundle.getString("urlPhoto")!!
        .decodeUrlBase64()
    val paymentMethodName = bundle.getString("paymentMethodName")!!
    val suggestions by amountsViewModel.suggestions.collectAsState()
    val currencySymbol = amountsViewModel.currencySymbol
    val isTopUp = amountsViewModel.isTopUp()
    val isAmountSelected by viewModel.hasAmountFlow.collectAsState()

    // Because the key is Unit, the collector starts once when the wrapper enters composition and
    // is cancelled when it leaves. Recompositions do not restart it.
    LaunchedEffect(key1 = Unit) {
        viewModel.continueEventsFlow
            .onEach {
                // amount is a delegated local, so this lambda reads the latest collected value at
                // each event. name, number, currency and country keep the values from the first
                // composition.
                onContinueButtonClick(
                    name,
                    number,
                    amount,
                    currency,
                    country
                )
            }
            .launchIn(this)
    }


    // A number-key press updates the amount and then clears the suggestions. A suggestion tap
    // first marks the card as selected in amountsViewModel and then passes it to viewModel.
    InputAmountScreen(
        onBackClick = { onBackClick() },
        onBalanceValueChange = { value -> viewModel.checkNumericValue(value) },
        onNumKeyClick = {
            viewModel.onKeyPressed(it)
            amountsViewModel.resetSuggestions()
        },
        amount = amountText,
        recipientName = name,
        recipientNumber = number,
        suggestions = suggestions,
        currencySymbol = currencySymbol,
        userSelectedAmount = {
            amountsViewModel.selectSuggestion(it)
            viewModel.onAmountSuggestionClicked(it)
        },
        showTooHigh = showLoading,
        showTooLow = isMaxEnabled,
        showHigherThanFunds = isContinueEnabled,
        tooHighAmount = maxAmount,
        tooLowAmount = minAmount,
        isTopUp = isTopUp,
        isContinueEnabled = isAmountSelected,
        onContinueButtonClick = viewModel::onContinueClicked,
        paymentMethodName = paymentMethodName,
        urlPhoto = paymentMethodDefaultOperatorUrlPhoto
    )
}
