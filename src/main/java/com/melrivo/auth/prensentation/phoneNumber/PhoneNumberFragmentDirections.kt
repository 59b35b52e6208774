/*
 * Builds the navigation actions that leave the phone-number screen: one to the PIN code screen
 * carrying the phone string, and one to the country screen carrying a flag resource id. Callers
 * reach them only through the companion factories, which return them typed as NavDirections. Each
 * action reports a fixed action id and puts its argument into a new Bundle on every read.
 */
package com.melrivo.auth.prensentation.phoneNumber

import android.os.Bundle

import androidx.navigation.NavDirections

import com.melrivo.auth.R

/**
 * With a private constructor the class is never instantiated, so the companion is its only entry
 * point.
 */
class PhoneNumberFragmentDirections private constructor() {
    private class ActionPhoneNumberFragmentToPinCodeFragment(private val phone: String) : NavDirections {

        override val actionId: Int = R.id.action_phoneNumberFragment_to_pinCodeFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The "phone" key must match the argument name the PIN code destination reads, or
                // that screen finds no value.
                putString("phone", this@ActionPhoneNumberFragmentToPinCodeFragment.phone)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPhoneNumberFragmentToPinCodeFragment) return false

            // Equality and hashCode depend only on the phone, so two actions to the same number
            // compare equal.
            if (phone != other.phone) return false

            return true
        }

        override fun hashCode(): Int {
            return phone.hashCode()
        }

        override fun toString(): String =
            "ActionPhoneNumberFragmentToPinCodeFragment(phone=$phone)"
    }

    private class ActionPhoneNumberFragmentToCountryFragment(
        private val countryFlag: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_phoneNumberFragment_to_countryFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The "country_flag" key must match the name the country screen reads; an Int flag
                // id is passed rather than a country code.
                putInt("country_flag", this@ActionPhoneNumberFragmentToCountryFragment.countryFlag)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPhoneNumberFragmentToCountryFragment) return false

            // As with the PIN action, only the flag id decides equality, keeping it consistent
            // with hashCode.
            if (countryFlag != other.countryFlag) return false

            return true
        }

        override fun hashCode(): Int {
            return countryFlag.hashCode()
        }

        override fun toString(): String =
            "ActionPhoneNumberFragmentToCountryFragment(countryFlag=$countryFlag)"
    }

    companion object {
        fun actionPhoneNumberFragmentToPinCodeFragment(phone: String): NavDirections =
            ActionPhoneNumberFragmentToPinCodeFragment(phone)

        fun actionPhoneNumberFragmentToCountryFragment(countryFlag: Int): NavDirections =
            ActionPhoneNumberFragmentToCountryFragment(countryFlag)
    }
}
