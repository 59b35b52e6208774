/*
 * Fixed checkbox size constants, each taken from a DpScale step rather than written as a raw dp
 * number.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

internal val minWidth = DpScale.Dp16
internal val iconSize = DpScale.Dp24
internal val cornerRadius = DpScale.Dp4
internal val borderWidth = DpScale.Dp1
internal val padding = DpScale.Dp8
