package com.melrivo.auth.prensentation.pinCode

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The PIN screen's argument: the phone number, sent under "phone" by the phone number screen.
 */
data class PinCodeFragmentArgs(val phoneNumber: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinCodeFragmentArgs {
            bundle.classLoader = PinCodeFragmentArgs::class.java.classLoader
            val phone = bundle.getString("phone")
                ?: throw IllegalArgumentException("Required argument \"phone\" is missing")
            return PinCodeFragmentArgs(phone)
        }
    }
}
