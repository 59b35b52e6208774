/*
 * Wraps MelrivoIconButton in three public composables that differ only in which icon-only token
 * set they resolve from the chosen ButtonSize. Each passes its arguments through in the same order
 * and turns the elevated flag into an ElevationPosition: true gives Top, false gives Bottom. Only
 * NegativeIconButton exposes and forwards a loading flag. The other two leave it out, so
 * MelrivoIconButton's own default applies.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveIconOnlyTokenSetFive
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveIconOnlyTokenSetFour
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveIconOnlyTokenSetTwo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationLevel
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationPosition

/**
 * Resolves its tokens with resolveIconOnlyTokenSetTwo and passes loading by name. With no
 * arguments beyond onClick and icon, it uses Medium tokens, ElevationPosition.Bottom, no elevation
 * level and no loading state.
 */
@Composable
public fun NegativeIconButton(
    modifier: Modifier = Modifier,
    onClick:()->Unit,
    icon: Int,
    enabled:Boolean = true,
    focusable:Boolean = true,
    elevation: ElevationLevel? = null,
    elevated:Boolean = false,
    size:ButtonSize = ButtonSize.Medium,
    iconSize:Dp? = null,
    loading: Boolean = false,
    ariaLabel:String? = null
) = MelrivoIconButton(
    modifier,
    onClick,
    icon,
    enabled,
    focusable,
    elevation,
    if (elevated) ElevationPosition.Top else ElevationPosition.Bottom,
    size.resolveIconOnlyTokenSetTwo(),
    iconSize,
    ariaLabel,
    loading = loading
)

/**
 * Uses resolveIconOnlyTokenSetFour and offers no loading parameter, so the button cannot be put
 * into a loading state from here.
 */
@Composable
public fun SecondaryIconButton(
    modifier: Modifier = Modifier,
    onClick:()->Unit,
    icon: Int,
    enabled:Boolean = true,
    focusable:Boolean = true,
    elevation: ElevationLevel? = null,
    elevated:Boolean = false,
    size:ButtonSize = ButtonSize.Medium,
    iconSize:Dp? = null,
    ariaLabel:String? = null
) = MelrivoIconButton(
    modifier,
    onClick,
    icon,
    enabled,
    focusable,
    elevation,
    if (elevated) ElevationPosition.Top else ElevationPosition.Bottom,
    size.resolveIconOnlyTokenSetFour(),
    iconSize,
    ariaLabel
)

/**
 * Uses resolveIconOnlyTokenSetFive and otherwise matches SecondaryIconButton parameter for
 * parameter.
 */
@Composable
public fun TextualIconButton(
    modifier: Modifier = Modifier,
    onClick:()->Unit,
    icon: Int,
    enabled:Boolean = true,
    focusable:Boolean = true,
    elevation: ElevationLevel? = null,
    elevated:Boolean = false,
    size:ButtonSize = ButtonSize.Medium,
    iconSize:Dp? = null,
    ariaLabel:String? = null
) = MelrivoIconButton(
    modifier,
    onClick,
    icon,
    enabled,
    focusable,
    elevation,
    if (elevated) ElevationPosition.Top else ElevationPosition.Bottom,
    size.resolveIconOnlyTokenSetFive(),
    iconSize,
    ariaLabel
)
