package com.lantevex.yassirfinancialservices.ui.designsystem.elevation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow.shadowElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationLevel
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationPlacement

/**
 * Applies the two-layer elevation shadow of [style] behind the composable.
 *
 * @param style    Elevation level selecting the shadow layers.
 * @param shape    Outline shape — shadow traces the exact shape outline.
 * @param shadowPosition Direction the shadow falls — [ElevationPlacement.Top]
 *                 offsets upward, any other placement offsets downward.
 */
fun Modifier.elevation(
    style: ElevationLevel,
    shape: Shape,
    shadowPosition: ElevationPlacement,
): Modifier = shadowElevation(
    style = style,
    shape = shape,
    shadowPosition = shadowPosition,
)
