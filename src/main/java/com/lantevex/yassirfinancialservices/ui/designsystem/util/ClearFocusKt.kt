package com.lantevex.yassirfinancialservices.ui.designsystem.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalFocusManager

/**
 * Modifier extension that clears focus when the modified element is tapped.
 */
fun Modifier.clearFocusOnTap(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    // The remembered source survives recomposition. With indication null, taps show no ripple or
    // other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null
    ) { // interactionSource and indication are required for .clickable
        // This drops focus from any focused descendant, such as a text field.
        focusManager.clearFocus()
    }
}
