package com.lantevex.yassirfinancialservices.ui.config.locale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import java.util.Locale

/**
 * Reads the locale from the current configuration.
 *
 * Returns the first locale of the configuration's locale list.
 */
@Composable
@ReadOnlyComposable
fun deviceLocale(): Locale {
  val configuration = LocalConfiguration.current

  // Takes only the first locale of the configuration. A value provided to LocalLocale does not
  // affect this.
  return configuration.locales.get(0)
}

@Composable
@ReadOnlyComposable
fun currentLocale(): Locale = LocalLocale.current
