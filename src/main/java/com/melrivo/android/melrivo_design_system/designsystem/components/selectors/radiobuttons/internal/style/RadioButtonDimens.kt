package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

// Dimension values for spacing in the RadioButton component, used for layout purposes.

internal val firstSpacing = DpScale.Dp16

internal val secondSpacing = DpScale.Dp24

internal val thirdSpacing = DpScale.Dp8

internal val fourthSpacing = DpScale.Dp12

internal val fifthSpacing = DpScale.Dp1

/**
 * Same 8 dp as thirdSpacing, but kept separate so either can change alone.
 */
internal val sixthSpacing = DpScale.Dp8
