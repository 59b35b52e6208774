/*
 * Names four tag spacing values as DpScale entries, so tag layouts refer to these instead of raw
 * scale constants.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

internal object TagDimensions {
    internal val spacingFirst = DpScale.Dp12
    internal val spacingSecond = DpScale.Dp16
    internal val spacingThird = DpScale.Dp20
    internal val spacingFourth = DpScale.Dp24
}
