/*
 * Builds the preset amounts offered to the user and tracks which one is selected. The presets are
 * the top-up or transfer values, chosen by the bundle's "topUp" flag, and are exposed read-only
 * through suggestions.
 */
package com.melrivo.wallet.ui.inputamount

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.melrivo.wallet.config.AppConfig
import com.melrivo.wallet.domain.entities.WalletSettings
import com.melrivo.wallet.utils.AppConstants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AmountSuggestionsViewModel(
    private val settings: WalletSettings = AppConfig.wallet,
    private val topUpValuesFormatter: TopUpValuesFormatter,
    private val bundle: Bundle
) : ViewModel() {

    private val topUp = bundle.getBoolean("topUp")

    private val suggestionsState: MutableStateFlow<List<AmountSuggestion>>

    val suggestions: StateFlow<List<AmountSuggestion>>

    init {
        val topUpValues = if (topUp) settings.topUpValues else settings.transferValues
        // Each preset is formatted to two decimals and followed by a space and the currency
        // symbol, so 500 becomes "500.00" plus the symbol; every entry starts unselected.
        suggestionsState = MutableStateFlow(
            topUpValues
                .map { topUpValuesFormatter.formatAmount(it) }
                .map { "$it ${AppConstants.SYMBOL_COUNTRY}" }
                .map { AmountSuggestion(it, false) }
        )
        suggestions = suggestionsState.asStateFlow()
    }

    val currencySymbol: String
        get() = AppConstants.SYMBOL_COUNTRY

    fun isTopUp() = topUp

    fun resetSuggestions() {
        selectSuggestion()
    }

    fun selectSuggestion(suggestion: AmountSuggestion? = null) {
        // Marks as selected only entries equal to the argument, comparing both amount and selected
        // flag; passing null, as resetSuggestions does, unselects every entry.
        suggestionsState.value = suggestions.value.map { it.copy(selected = it == suggestion) }
    }
}
