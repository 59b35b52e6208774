/*
 * Passes a country chosen in the CountryCodePicker widget on to the screen. It sends the dialing
 * code with its plus sign, stores the flag resource id in shared state and then sends the name
 * code, in that order.
 */
package com.melrivo.wallet.ui.sendcredit

import androidx.compose.runtime.MutableState
import com.hbb20.CountryCodePicker

class CountrySelectedHandler(
    private val onCodeSelected: (String) -> Unit,
    private val onNameCodeSelected: (String) -> Unit,
    private val flagId: MutableState<Int>
) : (CountryCodePicker) -> Unit {
    fun onCountryPicked(selectedCountry: CountryCodePicker) {
        onCodeSelected(selectedCountry.selectedCountryCodeWithPlus)
        flagId.value = selectedCountry.selectedCountryFlagResourceId
        onNameCodeSelected(selectedCountry.selectedCountryNameCode)
    }

    /**
     * This lets an instance be passed directly wherever a picker callback is expected.
     */
    override fun invoke(selectedCountry: CountryCodePicker) {
        onCountryPicked(selectedCountry)
    }
}
