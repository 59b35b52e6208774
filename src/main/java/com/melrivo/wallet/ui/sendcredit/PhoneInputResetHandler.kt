/*
 * Handles a new country code by storing it and then clearing the phone text, its input flag and
 * its validity.
 */
package com.melrivo.wallet.ui.sendcredit

import androidx.compose.runtime.MutableState

class PhoneInputResetHandler(
    private val countryCode: MutableState<String>,
    private val phoneText: MutableState<String>,
    private val hasInput: MutableState<Boolean>,
    private val isValid: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        countryCode.value = value
        phoneText.value = ""
        // The flag is computed from the text cleared just above, so it always ends up false.
        hasInput.value = phoneText.value.isNotEmpty()
        isValid.value = false
    }
}
