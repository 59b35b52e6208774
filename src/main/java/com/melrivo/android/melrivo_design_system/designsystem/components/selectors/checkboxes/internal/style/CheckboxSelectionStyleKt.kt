/*
 * Maps a checkbox selection state to the singleton style object that holds its color keys. The
 * when has no else branch, so any new selection state must be given a style here before the code
 * compiles.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxState

internal fun selectStyle(selectionState: CheckboxState): CheckboxStyle =
    when (selectionState) {
        CheckboxState.Deselected -> DeselectedCheckboxStyle
        CheckboxState.Intermediate -> IntermediateCheckboxStyle
        CheckboxState.Selected -> SelectedCheckboxStyle
    }
