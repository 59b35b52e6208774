/*
 * Empties the shared currencies state, so the cached use case fetches again.
 */
package com.melrivo.wallet.domain.usecases.balances

class ClearAllCurrenciesUseCase(private val allCurrenciesResponseState: AllCurrenciesResponseState) {
    operator fun invoke() {
        allCurrenciesResponseState.clear()
    }
}
