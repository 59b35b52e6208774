package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveIconOnlyTokenSetThree
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationLevel
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationPosition

/** The primary icon-only button, in the same form as the other icon buttons. */
@Composable
public fun IconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: Int,
    enabled: Boolean = true,
    focusable: Boolean = true,
    elevation: ElevationLevel? = null,
    elevated: Boolean = false,
    size: ButtonSize = ButtonSize.Medium,
    iconSize: Dp? = null,
    ariaLabel: String? = null
) = MelrivoIconButton(
    modifier,
    onClick,
    icon,
    enabled,
    focusable,
    elevation,
    if (elevated) ElevationPosition.Top else ElevationPosition.Bottom,
    size.resolveIconOnlyTokenSetThree(),
    iconSize,
    ariaLabel
)
