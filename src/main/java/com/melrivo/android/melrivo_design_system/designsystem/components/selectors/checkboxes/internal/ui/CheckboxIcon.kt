/*
 * Draws the glyph inside a checkbox, tinted with the icon color from the checkbox colors. The
 * composable asks the state extension for an icon spec and returns when there is none, so only the
 * intermediate and selected states render anything, and every other state leaves the box empty.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.DesignSystemDrawables
import com.melrivo.android.melrivo_design_system.designsystem.DesignSystemStrings
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxState
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.CheckboxColors

@Composable
internal fun CheckboxIcon(checkboxColors: CheckboxColors, selectionState: CheckboxState) {
    // Returning early emits no Icon at all rather than a blank one.
    val icon = selectionState.iconFor() ?: return

    // Painter and description both come from one spec, so they always change together.
    Icon(
        painter = painterResource(icon.drawable),
        contentDescription = stringResource(icon.contentDescription),
        tint = checkboxColors.iconColor,
    )
}

// Icon shown for a selection state, or null when the state draws no icon.
fun CheckboxState.iconFor(): CheckboxIconSpec? = when (this) {
    CheckboxState.Intermediate -> CheckboxIconSpec(
        drawable = DesignSystemDrawables.ic_small_minus,
        contentDescription = DesignSystemStrings.content_description_minus,
    )

    // Any other CheckboxState value falls to else and shows nothing until it gets a branch here.
    CheckboxState.Selected -> CheckboxIconSpec(
        drawable = DesignSystemDrawables.ic_check,
        contentDescription = DesignSystemStrings.content_description_check,
    )

    else -> null
}

/** The glyph of a checkbox state and its spoken description. */
data class CheckboxIconSpec(val drawable: Int, val contentDescription: Int)
