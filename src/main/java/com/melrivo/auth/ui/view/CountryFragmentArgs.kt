/*
 * Holds the one integer argument of a navigation destination and converts it to and from a Bundle.
 * Both directions use the key "country_flag", so a Bundle made by toBundle reads back through
 * fromBundle into an equal instance.
 */
package com.melrivo.auth.ui.view

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CountryFragmentArgs(
  val countryFlag: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("country_flag", this.countryFlag)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CountryFragmentArgs {
      bundle.setClassLoader(CountryFragmentArgs::class.java.classLoader)
      val __countryFlag : Int
      // The argument has no default, so a Bundle without the key makes fromBundle throw instead of
      // returning a value.
      if (bundle.containsKey("country_flag")) {
        __countryFlag = bundle.getInt("country_flag")
      } else {
        throw IllegalArgumentException("Required argument \"country_flag\" is missing and does not have an android:defaultValue")
      }
      return CountryFragmentArgs(__countryFlag)
    }
  }
}
