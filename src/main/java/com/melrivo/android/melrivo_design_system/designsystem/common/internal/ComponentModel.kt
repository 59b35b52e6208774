/*
 * Describes design-system components as plain values: each nested data class holds what one
 * component takes, namely a Modifier, its state fields and any callback. Because the parent is
 * sealed, a when over ComponentModel can cover every variant without an else branch. Equality and
 * copy come from the data classes, and lambda fields such as onClick compare by reference.
 */
package com.melrivo.android.melrivo_design_system.designsystem.common.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonType
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationLevel
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationPosition
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxState
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.TagVariant

/**
 * Sealed, so all subclasses must be declared in this package and module, which keeps when checks
 * exhaustive.
 */
sealed class ComponentModel {

    data class Button(
        val modifier: Modifier = Modifier,
        val onClick: () -> Unit,
        val text: String,
        val buttonType: ButtonType = ButtonType.Primary
    ) : ComponentModel()

    data class CheckBox(
        val modifier: Modifier = Modifier,
        val selectionState: CheckboxState,
        val onClick: () -> Unit
    ) : ComponentModel()

    /**
     * No range is enforced on count, so zero or negative values pass through unchanged.
     */
    data class CountHolder(
        val modifier: Modifier = Modifier,
        val count: Int
    ) : ComponentModel()


    data class Icon(
        val modifier: Modifier = Modifier,
        val iconRes: Int,
        val tint: Color? = null,
        val contentDescription: String = ""
    ) : ComponentModel()

    /**
     * enabled has no default, so every caller must choose it, while elevationStyle stays null
     * unless a level is given.
     */
    data class IconButton(
        val modifier: Modifier = Modifier,
        val onClick: () -> Unit,
        val iconResId: Int,
        val enabled: Boolean,
        val clickable: Boolean = true,
        val elevationStyle: ElevationLevel? = null,
        val shadowPosition: ElevationPosition = ElevationPosition.Bottom,
        val contentDescription: String? = null,
        val loading: Boolean = false,
        val buttonType: ButtonType = ButtonType.Primary,
    ) : ComponentModel()

    /**
     * isSelected defaults to false, so a radio button starts unselected unless a caller sets it.
     */
    data class RadioButton(
        val modifier: Modifier = Modifier,
        val onClick: () -> Unit,
        val isSelected: Boolean = false
    ) : ComponentModel()

    data class Switch(
        val modifier: Modifier = Modifier,
        val checked: Boolean,
        val onToggle: () -> Unit
    ) : ComponentModel()

    /**
     * Both text and startIconResId are nullable, so a Tag can be built with neither.
     */
    data class Tag(
        val modifier: Modifier = Modifier,
        val text: String? = null,
        val isAlternativeStyle: Boolean = false,
        val isElevated: Boolean = false,
        val startIconResId: Int? = null,
        val style: TagVariant = TagVariant.Primary
    ) : ComponentModel()
}
