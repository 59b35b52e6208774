/*
 * Provides a composition-wide locale, falling back to Locale.getDefault() when unprovided.
 */
package com.lantevex.yassirfinancialservices.ui.config.locale

import androidx.compose.runtime.staticCompositionLocalOf
import java.util.Locale

val LocalLocale = staticCompositionLocalOf { Locale.getDefault() }
