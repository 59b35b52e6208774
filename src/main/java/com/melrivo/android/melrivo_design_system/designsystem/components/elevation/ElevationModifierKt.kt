package com.melrivo.android.melrivo_design_system.designsystem.components.elevation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow.melrivoElevation
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationLevel
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationPosition

/**
 * Public entry point that delegates to melrivoElevation. The default of Top places the shadow above
 * the content, because Top flips vertical offsets negative.
 */
public  fun Modifier.elevation(
    style: ElevationLevel,
    shape: Shape,
    shadowPosition: ElevationPosition = ElevationPosition.Top
): Modifier {
    return melrivoElevation(style, shape, shadowPosition)
}
