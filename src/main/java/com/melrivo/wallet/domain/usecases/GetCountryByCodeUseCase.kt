/*
 * Finds a Country2 in the cached successful currencies response by comparing a string against two
 * country fields.
 */
package com.melrivo.wallet.domain.usecases

import com.melrivo.wallet.domain.entities.Country2
import com.melrivo.wallet.domain.usecases.balances.AllCurrenciesResponseState

class GetCountryByCodeUseCase(
    private val allCurrenciesResponseState: AllCurrenciesResponseState
) {
    // Matches either the country's code or its country code
    operator fun invoke(countryCode : String): Country2? {
        // Returns null when no successful response is held or nothing matches; null entries are
        // dropped, and the first match wins.
        return allCurrenciesResponseState.successfulResponse?.filterNotNull()?.firstOrNull { countryCode == it.country.code || countryCode == it.country.countryCode }?.country
    }
}
