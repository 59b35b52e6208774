/*
 * Reads the Locale supplied by LocalLocale in the current composition, without emitting any UI.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import java.util.Locale

@Composable
@ReadOnlyComposable
fun currentLocale(): Locale {
    return LocalLocale.current
}
