/*
 * Supplies the only navigation action from the PIN code screen to the phone number screen, as
 * NavDirections carrying no arguments.
 */
package com.melrivo.auth.prensentation.pinCode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melrivo.auth.IdRes

class PinCodeFragmentDirections {
    companion object {

        fun actionToPhoneNumberFragment(): NavDirections =
            ActionOnlyNavDirections(IdRes.action_pinCodeFragment_to_phoneNumberFragment)

    }
}
