/*
 * Static composition local holding the locale. When no provider is present, it falls back to
 * Locale.getDefault().
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import java.util.Locale

val LocalLocale: ProvidableCompositionLocal<Locale> = staticCompositionLocalOf<Locale> {
    Locale.getDefault()
}
