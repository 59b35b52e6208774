/*
 * Draws a circular button that shows only an icon, with colours that follow its press and enabled
 * state. A remembered interaction source reports presses. Those presses and the enabled flag
 * together pick a state. Whether an elevation was passed picks a floating or flat style. The style
 * spec's colour token for that state is then turned into concrete colours against the given colour
 * scheme. The circle gets an optional shadow, a fill, an outline and click handling, and its
 * centre shows either a progress spinner or the icon.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.elevation
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationLevel
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationPosition
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyStyleSpec
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveStateToken
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toStyledButtonColors

/**
 * Border width drawn around the circle in every state; only its colour changes.
 */
private val OutlineWidth = 1.dp

@Composable
internal fun MelrivoIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes iconId: Int,
    enabled: Boolean,
    focusable: Boolean = true,
    elevation: ElevationLevel? = null,
    elevationPosition: ElevationPosition = ElevationPosition.Bottom,
    style: IconOnlyStyleSpec,
    size: Dp? = null,
    contentDescription: String? = null,
    loading: Boolean = false,
    colors: ColorScheme = MelrivoTheme2.colors
) {
    // Remembered so the same source survives recomposition; it is also handed to clickable, so
    // presses on the button reach isPressed through it.
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true while a press is held, which recomposes and re-resolves the state and colours.
    val isPressed by interactionSource.collectIsPressedAsState()

    val buttonState = resolveState(
        isEnabled = enabled,
        isPressed = isPressed
    )

    // Floating depends on whether an elevation was passed, not on whether a shadow is drawn. A
    // disabled button given an elevation keeps the floating style but gets no shadow.
    val buttonStyle = resolveStyle(
        isFloating = elevation != null
    )

    // Recomputed when the resolved state or style, the style spec or the colours change
    val styledColors = remember(buttonState, buttonStyle, style, colors) {
        style.color.resolveStateToken(buttonState).toStyledButtonColors(colors, buttonStyle)
    }

    // The circle's size always comes from style.iconSize. Elevation comes before clip, so the clip
    // does not apply to the shadow. Clicks need both enabled and focusable. Indication is null, so
    // there is no ripple and the only press feedback is the colour change.
    Box(
        modifier = modifier
            .applyElevation(
                style = elevation,
                enabled = enabled,
                position = elevationPosition
            )
            .size(style.iconSize)
            .clip(shape = CircleShape)
            .background(color = styledColors.backgroundColor)
            .border(
                width = OutlineWidth,
                color = styledColors.outlineColor,
                shape = CircleShape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled && focusable,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The size parameter resizes only the content, not the circle. For example, with size =
        // 16.dp the icon or spinner is 16dp inside a circle of style.iconSize; with null it
        // matches the circle.
        val iconSize = size ?: style.iconSize
        // While loading, a spinner in the title colour replaces the icon. The button still takes
        // clicks if it is enabled and focusable.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(iconSize),
                color = styledColors.titleColor
            )
        } else {
            Icon(
                painter = painterResource(iconId),
                contentDescription = contentDescription,
                modifier = Modifier.size(iconSize),
                tint = styledColors.iconColor
            )
        }
    }
}

/**
 * Adds the shadow only when a level is given and the button is enabled. Otherwise it chains the
 * empty Modifier, which leaves the existing chain unchanged.
 */
private fun Modifier.applyElevation(
    style: ElevationLevel?,
    enabled: Boolean,
    position: ElevationPosition
): Modifier {
    return this then if (style != null && enabled) {
        elevation(style = style, shape = CircleShape, shadowPosition = position)
    } else {
        Modifier
    }
}
