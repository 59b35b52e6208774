package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

/**
 * Sizes shared by the checkbox layout, all taken from DpScale steps.
 */
internal val minWidth = DpScale.dp16
internal val iconSize = DpScale.dp24
internal val cornerRadius = DpScale.dp4
internal val borderWidth = DpScale.dp1
internal val padding = DpScale.dp8
