/*
 * Builds the two navigation actions that leave the phone-number screen. Each public companion
 * factory wraps its value in a private NavDirections that pairs a fixed action id with an
 * arguments Bundle. The Bundle keys "country_flag" and "phone" match the ones that
 * CountryFragmentArgs.fromBundle and PinCodeFragmentArgs.fromBundle require, so renaming a key on
 * only one side makes the target screen throw.
 */
package com.melrivo.auth.ui.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melrivo.auth.R

/**
 * The private constructor allows no instances, so callers reach the actions only through the
 * companion factories.
 */
public class PhoneNumberFragmentDirections private constructor() {
  private data class ActionPhoneNumberFragmentToCountryFragment(
    public val countryFlag: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_phoneNumberFragment_to_countryFragment

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("country_flag", this.countryFlag)
        return result
      }
  }

  private data class ActionPhoneNumberFragmentToPinCodeFragment(
    public val phone: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_phoneNumberFragment_to_pinCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }
  }

  public companion object {
    public fun actionPhoneNumberFragmentToCountryFragment(countryFlag: Int): NavDirections =
        ActionPhoneNumberFragmentToCountryFragment(countryFlag)

    public fun actionPhoneNumberFragmentToPinCodeFragment(phone: String): NavDirections =
        ActionPhoneNumberFragmentToPinCodeFragment(phone)
  }
}
