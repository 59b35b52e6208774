/*
 * Draws a radio control as a row holding a circular indicator beside an optional title and
 * description stacked in a column. The public composable tracks presses through its own
 * interaction source and turns enabled and pressed into a state with resolveState. It maps that
 * state through resolveStyle and the color scheme into one color set, which both the circle and
 * the label use. The size value sets the circle diameter, border width, dot size, label padding
 * and text styles. Selection is not stored here: callers pass selected and change it in onClick.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.state.resolveState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.RadioButtonColors
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.RadioButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.resolveStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.toRadioButtonColors
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.getStyle

/** Renders the radio button circle (outer ring + inner dot). */
@Composable
private fun RadioButtonCircle(
    colors: RadioButtonColors,
    selected: Boolean,
    size: RadioButtonSize
) {
    // Clip comes before background so the fill is round, and the border is drawn on top with the
    // same circle shape and the width given by size.
    Box(
        modifier = Modifier
            .size(size.circle.size)
            .clip(CircleShape)
            .background(colors.backgroundColor)
            .border(
                width = size.borderWidth,
                color = colors.outlineColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The dot is only composed when selected, so an unselected button shows just the ring and
        // its fill.
        if (selected) {
            Canvas(
                modifier = Modifier.size(size.dotSize)
            ) {
                // With no radius given, drawCircle uses half the canvas's smaller side, so the
                // dot's diameter equals size.dotSize and contentAlignment centers it.
                drawCircle(color = colors.iconColor)
            }
        }
    }
}

/** Renders the title/description label. */
@Composable
private fun RadioButtonLabel(
    title: String?,
    description: String?,
    typography: MelrivoTypography,
    titleColor: Color,
    descriptionColor: Color,
    size: RadioButtonSize
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title or description emits no Text, so with both null the column is empty and
        // only the circle shows. Each Text gets the same start padding, which keeps both lines the
        // same distance from the circle.
        title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = size.labelPadding),
                color = titleColor,
                style = typography.getStyle(size.titleStyle)
            )
        }

        description?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = size.labelPadding),
                color = descriptionColor,
                style = typography.getStyle(size.descriptionStyle)
            )
        }
    }
}

@Composable
fun MelrivoRadioButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String? = null,
    description: String? = null,
    typography: MelrivoTypography = MelrivoTheme2.typography,
    selected: Boolean = false,
    enabled: Boolean = true,
    colorScheme: ColorScheme = MelrivoTheme2.colors,
    size: RadioButtonSize = RadioButtonSize.Small
) {
    // The source is remembered so it survives recomposition, and the same instance is passed to
    // clickable so its presses reach isPressed.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The state is recomputed on every recomposition, so a change to enabled or a press
    // immediately selects a different style.
    val state = resolveState(
        isEnabled = enabled,
        isPressed = isPressed
    )

    // Colors are recomputed only when the interaction state or color scheme changes
    val colors = remember(state, colorScheme) { resolveStyle(state).toRadioButtonColors(colorScheme) }

    // The whole row, label included, is the click target. Indication is null, so there is no
    // ripple and press feedback comes only from the color change. Role.RadioButton tells
    // accessibility services what kind of control this is.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The circle and label read from the same colors object, so they change state together.
        RadioButtonCircle(
            colors = colors,
            selected = selected,
            size = size
        )

        RadioButtonLabel(
            title = title,
            description = description,
            typography = typography,
            titleColor = colors.titleTextColor,
            descriptionColor = colors.descriptionTextColor,
            size = size
        )
    }
}
