/*
 * Wraps content in composition-local providers for typography, colors, spacing and ripple
 * indication, so MelrivoTheme2 getters called inside content return the values set up here.
 */
package com.melrivo.android.melrivo_design_system.designsystem.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.melrivo.android.melrivo_design_system.designsystem.colors.LocalColors
import com.melrivo.android.melrivo_design_system.designsystem.spacing.LocalSpacing
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.typography.LocalMelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.util.remember
import com.melrivo.android.melrivo_design_system.designsystem.util.rememberTypography

@Composable
fun MelrivoTheme(content: @Composable () -> Unit) {
    // Material color scheme built from the theme background; the result is not used further
    val colorScheme = lightColorScheme().copy(
        surface = MelrivoTheme2.colors.surfaceNeutralDefault,
        background = MelrivoTheme2.colors.surfaceNeutralDefault
    )
    val typography = rememberTypography()
    // Reads LocalColors before this theme provides its own, so it gets the enclosing provider's
    // value or the local's default.
    val colors = MelrivoTheme2.colors.remember()

    // Provided as LocalIndication, so clickable descendants that use the default indication show a
    // ripple.
    val indication = ripple()
    // Remembered so recompositions keep the same spacing instance.
    val spacing = remember {
        MelrivoSpacing()
    }
    CompositionLocalProvider(
        LocalMelrivoTypography provides typography,
        LocalColors provides colors,
        LocalSpacing provides spacing,
        LocalIndication provides indication,
    ) {
        content()
    }
}
