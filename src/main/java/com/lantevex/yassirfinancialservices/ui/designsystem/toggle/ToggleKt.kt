/*
 * Shows an on/off switch that always uses the compact style and never highlights its icon, leaving
 * drawing and input to ToggleSwitch.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.SwitchStyleDefaults
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.ui.ToggleSwitch

/**
 * onToggle carries no value, so the caller must flip checked itself.
 */
@Composable
fun Toggle(
    checked: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier
) {
    val style = SwitchStyleDefaults.compactStyle

    ToggleSwitch(
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        iconHighlighted = false,
        style = style,
        onToggle = onToggle
    )
}
