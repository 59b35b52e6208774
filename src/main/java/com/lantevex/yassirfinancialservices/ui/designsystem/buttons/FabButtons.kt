/*
 * Two composable wrappers around the internal Button for floating action buttons, differing only
 * in style: FabButton passes FabVariants.primary and ExtendedFabButton passes
 * FabVariants.secondary. Each renames its parameters onto Button's: icon becomes variant, label
 * becomes title, elevationLevel becomes elevation, placement becomes elevationPlacement and
 * contentDescription becomes tooltip. Neither holds state; each recomposes straight into Button.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab.FabVariants
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationLevel
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationPlacement

/**
 * Draws the internal Button with FabVariants.primary. A null size, elevationLevel, label or
 * contentDescription is forwarded as null rather than given a default here; placement defaults to
 * Bottom.
 */
@Composable
fun FabButton(
    onClick: () -> Unit,
    icon: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    elevationLevel: ElevationLevel? = null,
    placement: ElevationPlacement = ElevationPlacement.Bottom,
    size: Dp? = null,
    selected: Boolean = false,
    contentDescription: String? = null,
    isLoading: Boolean = false,
) {
    // Because the argument names differ from Button's, a change to a Button parameter must be made
    // here and in ExtendedFabButton alike.
    Button(
        modifier = modifier,
        enabled = enabled,
        style = FabVariants.primary,
        onClick = onClick,
        variant = icon,
        size = size,
        title = label,
        isLoading = isLoading,
        elevation = elevationLevel,
        elevationPlacement = placement,
        tooltip = contentDescription
    )
}

/**
 * Same signature and defaults as FabButton; only the style passed to Button differs.
 */
@Composable
fun ExtendedFabButton(
    onClick: () -> Unit,
    icon: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    elevationLevel: ElevationLevel? = null,
    placement: ElevationPlacement = ElevationPlacement.Bottom,
    size: Dp? = null,
    selected: Boolean = false,
    contentDescription: String? = null,
    isLoading: Boolean = false,
) {
    // FabVariants.secondary is the only difference from FabButton's call; null optional values
    // still pass through unchanged.
    Button(
        modifier = modifier,
        enabled = enabled,
        style = FabVariants.secondary,
        onClick = onClick,
        variant = icon,
        size = size,
        title = label,
        isLoading = isLoading,
        elevation = elevationLevel,
        elevationPlacement = placement,
        tooltip = contentDescription
    )
}
