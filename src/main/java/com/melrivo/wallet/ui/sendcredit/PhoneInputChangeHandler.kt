/*
 * Handles each edit of the phone field by storing the text, checking it against the current
 * country code and recording whether any text exists.
 */
package com.melrivo.wallet.ui.sendcredit

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melrivo.wallet.utils.isValidPhoneNumber

class PhoneInputChangeHandler(
    private val context: Context,
    private val phoneText: MutableState<String>,
    private val countryCode: MutableState<String>,
    private val isValid: MutableState<Boolean>,
    private val hasInput: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        phoneText.value = value
        // The country code is read fresh on every edit, so a code changed elsewhere applies from
        // the next keystroke.
        isValid.value = isValidPhoneNumber(
            phoneText.value,
            countryCode.value,
            context
        )
        hasInput.value = phoneText.value.isNotEmpty()
    }
}
