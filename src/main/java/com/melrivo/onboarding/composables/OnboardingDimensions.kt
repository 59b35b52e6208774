/*
 * Adds fixed sizes to MelrivoSpacing as extension properties; each getter returns the same
 * constant dp value, whatever the receiver.
 */
package com.melrivo.onboarding.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing

val MelrivoSpacing.hairlineWidth: Dp
    get() = 2.dp
val MelrivoSpacing.illustrationHeight: Dp
    get() = 128.dp
val MelrivoSpacing.contentMaxWidth: Dp
    get() = 327.dp
val MelrivoSpacing.footerOffset: Dp
    get() = 346.dp
