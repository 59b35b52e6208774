/*
 * Returns the country code stored in the shared CountryCodeState, which may be null.
 */
package com.melrivo.wallet.domain.usecases.userchoices

import com.melrivo.wallet.domain.state.CountryCodeState

class GetCountryCodeUseCase(
    private val userSelections : CountryCodeState
) {
    operator fun invoke(): String? {
        return userSelections.countryCode
    }
}
