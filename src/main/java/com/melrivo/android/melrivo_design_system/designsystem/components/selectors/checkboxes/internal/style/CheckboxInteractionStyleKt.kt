/*
 * Picks one of a CheckboxStyle's three color-key sets for the given interaction state. The when
 * has no else branch, so adding a new interaction state will not compile until it is mapped here.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state.CheckboxInteractionState

internal fun CheckboxStyle.resolveStyle(interactionState: CheckboxInteractionState): CheckboxColorKeys =
    when (interactionState) {
        CheckboxInteractionState.Default -> defaultStyle
        CheckboxInteractionState.Pressed -> pressedStyle
        CheckboxInteractionState.Disabled -> disabledStyle
    }
