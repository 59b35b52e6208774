package com.melrivo.android.melrivo_design_system.designsystem.spacing

import androidx.compose.runtime.staticCompositionLocalOf

/** The [MelrivoSpacing] that MelrivoTheme provides; outside a theme, the default steps. */
val LocalSpacing = staticCompositionLocalOf { MelrivoSpacing() }
