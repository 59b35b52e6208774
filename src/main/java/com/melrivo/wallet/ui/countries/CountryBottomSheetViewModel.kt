/*
 * Turns the successful results of the cached currencies use case into country rows for a bottom
 * sheet. It exposes them as a read-only state flow that starts with loading placeholders and is
 * replaced on each success emission.
 */
package com.melrivo.wallet.ui.countries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.wallet.domain.entities.Balance
import com.melrivo.wallet.domain.usecases.balances.GetAllCurrenciesUseCaseWithCache
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CountryBottomSheetViewModel(private val getAllCurrenciesUseCaseWithCache: GetAllCurrenciesUseCaseWithCache) : ViewModel() {

    /**
     *  Private mutable list of countries; starts with three loading placeholders.
     *  The public read-only flow below acts as the UI state.
     */
    private val countries = MutableStateFlow(List(3) { CountryUiState("", "", "", isLoading = true) })
    val countriesState = countries.asStateFlow()

    init {
        // Collection starts when the view model is built and lives in viewModelScope. Non-success
        // states are dropped, so the placeholders stay until the first success arrives.
        getAllCurrenciesUseCaseWithCache()
            .filterIsInstance<ResourceState.SuccessState2<List<Balance>>>()
            .map { it.data }
            .map { balances ->
                balances.filterNotNull().map {
                    // The country code falls back to countryCode and then to empty, and a missing
                    // flag becomes empty.
                    CountryUiState(
                        it.currency,
                        it.country.flag ?: "",
                        it.country.run { code ?: countryCode }.orEmpty(),
                        isLoading = false,
                    )
                }
            }
            .onEach { countries.value = it }
            .launchIn(viewModelScope)
    }
}
