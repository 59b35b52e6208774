/*
 * Gives the Dp that CircularFlag uses as both the width and the height for each FlagSize.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.flags.internal

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.FlagSize

/**
 * The when has no else, so it compiles only while every FlagSize has a branch here.
 */
internal fun FlagSize.flagHeight(): Dp =
    when (this) {
        FlagSize.Small -> DpScale.Dp16
        FlagSize.Medium -> DpScale.Dp20
        FlagSize.Large -> DpScale.Dp32
    }
