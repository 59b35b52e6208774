/*
 * Holds the picker's required integer flag, which is read from the "country_flag" key of a Bundle.
 */
package com.melrivo.auth.prensentation.country

import android.os.Bundle
import androidx.navigation.NavArgs

data class CountryFragmentArgs(val countryFlag: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountryFragmentArgs {
            // Sets the bundle's class loader before reading any values from it.
            bundle.classLoader = CountryFragmentArgs::class.java.classLoader
            val __countryFlag: Int
            // A missing key throws IllegalArgumentException, because this argument has no default
            // value.
            if (bundle.containsKey("country_flag")) {
                __countryFlag = bundle.getInt("country_flag")
            } else {
                throw IllegalArgumentException("Required argument \"country_flag\" is missing and does not have an android:defaultValue")
            }

            return CountryFragmentArgs(__countryFlag)
        }
    }
}
