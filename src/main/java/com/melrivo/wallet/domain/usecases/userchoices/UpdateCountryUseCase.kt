/*
 * Stores the chosen country code in the shared CountryCodeState that GetCountryCodeUseCase reads.
 */
package com.melrivo.wallet.domain.usecases.userchoices

import com.melrivo.wallet.domain.state.CountryCodeState

class UpdateCountryUseCase(
    private val userSelections : CountryCodeState,
) {
    operator fun invoke(countryCode: String){
        userSelections.update(countryCode)
    }
}
