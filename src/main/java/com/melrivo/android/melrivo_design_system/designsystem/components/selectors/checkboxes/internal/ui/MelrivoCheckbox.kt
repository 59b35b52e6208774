package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.ui

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.resolveInteractionState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.CheckboxColors
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.CheckboxSize
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.resolveStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.selectStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.toCheckboxColors
import com.melrivo.android.melrivo_design_system.designsystem.typography.getStyle
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * Private helper function to render the checkbox box with icon.
 */
@Composable
private fun Checkbox(
    style: CheckboxColors,
    state: CheckboxState,
    size: CheckboxSize
) {
    // The clip comes before background and border, so both, and the icon, are cut to the
    // cornerRadius shape.
    val modifier = Modifier
        .size(size.dimensions.boxSize)
        .clip(shape = RoundedCornerShape(size.cornerRadius))
        .background(style.backgroundColor, shape = RoundedCornerShape(size.cornerRadius + 1.dp))
        .border(
            size.borderWidth,
            style.outlineColor,
            RoundedCornerShape(size.cornerRadius)
        )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CheckboxIcon(style, state)
    }
}

/**
 * Private helper function to render the checkbox label and description.
 */
@Composable
private fun CheckboxLabel(
    title: String?,
    description: String?,
    typography: MelrivoTypography,
    titleColor: Color,
    descriptionColor: Color,
    size: CheckboxSize
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title renders nothing. The spacing is on each Text, not on the Column, so with no
        // title and no description no gap is added after the box.
        title?.let {
            Text(
                modifier = Modifier.padding(start = size.labelSpacing),
                text = it,
                color = titleColor,
                style = typography.getStyle(size.titleStyle)
            )
        }
        description?.let {
            Text(
                modifier = Modifier.padding(start = size.labelSpacing),
                text = it,
                color = descriptionColor,
                style = typography.getStyle(size.descriptionStyle)
            )
        }
    }
}

/**
 * Melrivo Checkbox component with optional title and description text.
 *
 * The colors of the box and of the labels follow the selection state and the
 * interaction state (enabled, pressed).
 *
 * @param modifier Modifier to be applied to the component
 * @param onClick Callback invoked when the checkbox is clicked
 * @param title Optional primary text label for the checkbox
 * @param description Optional secondary text label displayed below the title
 * @param typography Typography used for labels (default: MelrivoTheme2.typography)
 * @param state Current selection state (default: Deselected)
 * @param enabled Whether the checkbox is enabled for interaction (default: true)
 * @param colors Color scheme for theming (default: MelrivoTheme2.colors)
 * @param size Size variant of the checkbox (default: Small)
 */
@Composable
internal fun MelrivoCheckbox(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title:String? = null,
    description: String? = null,
    typography: MelrivoTypography = MelrivoTheme2.typography,
    state: CheckboxState = CheckboxState.Deselected,
    enabled: Boolean = true,
    colors: ColorScheme = MelrivoTheme2.colors,
    size: CheckboxSize = CheckboxSize.Small
) {
    // The source is remembered so it survives recomposition. The same instance goes to clickable
    // below, which is how collectIsPressedAsState sees the presses.
    val interactionSource = remember { MutableInteractionSource() }
    val pressInteraction = interactionSource.collectIsPressedAsState()
    val interactionState = resolveInteractionState(
        enabled,
        pressInteraction.value
    )
    val checkboxStyle = selectStyle(state)
    // Colors are recomputed only when interaction state, selection style or color scheme changes.
    // A press changes interactionState, so the colors update while the finger is down.
    val style = remember(interactionState, checkboxStyle, colors) {
        checkboxStyle.resolveStyle(interactionState).toCheckboxColors(colors)
    }


    // The clickable goes on the caller's modifier, so the whole row, labels included, is the touch
    // target. With indication set to null there is no ripple, and press feedback comes only from
    // the color change driven by interactionState. When enabled is false, clicks are ignored and
    // no press is reported.
    val checkboxModifier = modifier.clickable(
        onClick = onClick,
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = Role.Checkbox
    )

    // Top alignment keeps the box level with the first line of the title when the labels wrap or a
    // description is present.
    Row(
        modifier = checkboxModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Checkbox box with icon
        Checkbox(
            style = style,
            state = state,
            size = size,
        )

        // Label and description
        CheckboxLabel(
            title = title,
            description = description,
            typography = typography,
            titleColor = style.titleTextColor,
            descriptionColor = style.descriptionTextColor,
            size = size
        )
    }
}
