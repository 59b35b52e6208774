/*
 * Draws a floating action button as a column: a round icon button on top and, when a non-blank
 * title is given, a centered label 8dp below it. The label color comes from the style's label or
 * disabled-label token, looked up in the palette. withElevation adds a circular shadow to the icon
 * button only while it is enabled and an elevation is set. The accessibility description uses the
 * tooltip first and falls back to the title.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.resolve
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab.FabButtonTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.elevation
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationLevel
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationPlacement
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TextStyleResolver
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TypographyStyles

/**
 * Core button composable that renders an optional label above an icon-only button.
 * */
@Composable
public fun Button(
    onClick: () -> Unit,
    variant: Int,
    enabled: Boolean,
    style: FabButtonTokens,
    modifier: Modifier = Modifier,
    title: String? = null,
    size: Dp? = null,
    isLoading: Boolean = false,
    elevation: ElevationLevel? = null,
    elevationPlacement: ElevationPlacement = ElevationPlacement.Bottom,
    tooltip: String? = null,
    typography: TypographyStyles = MelrivoTheme2.getTypography(),
    colors: ColorPalette = MelrivoTheme2.getColors(),
) {
    // The resolved title color is remembered per composition and recomputed when enabled, colors or style change.
    val titleColor = remember(enabled, colors, style) {
        // For example, when enabled is false, disabledLabelColor is used, so the label dims
        // together with the button.
        colors.resolve(if (enabled) style.labelColor else style.disabledLabelColor)
    }

    // mergeDescendants makes the icon button and the label one Button node for accessibility
    // services.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { role = androidx.compose.ui.semantics.Role.Button },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The elevation chain starts from a fresh Modifier, so the caller's modifier sizes and
        // places only the Column. The description is tooltip ?: title: with no tooltip and title
        // "Pay", it is "Pay"; with neither, it is null.
        IconOnlyButton(
            onClick = onClick,
            icon = variant,
            enabled = enabled,
            style = style,
            modifier = withElevation(
                modifier = Modifier,
                elevation = elevation,
                enabled = enabled,
                placement = elevationPlacement,
            ),
            size = size,
            loading = isLoading,
            contentDescription = tooltip ?: title,
        )

        // A null, empty or whitespace-only title adds no spacer and no text.
        if (!title.isNullOrBlank()) {
            Spacer(Modifier.height(8.dp))
            // After the null check, title is smart-cast to String, and its style comes from the
            // token's typographyToken.
            Text(
                text = title,
                style = with(TextStyleResolver) { typography.resolve(style.typographyToken) },
                color = titleColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Adds a circular elevation shadow only when an elevation is given and the button is enabled.
 * */
internal fun withElevation(
    modifier: Modifier,
    elevation: ElevationLevel?,
    enabled: Boolean,
    placement: ElevationPlacement,
): Modifier = modifier.then(
    if (elevation != null && enabled) {
        modifier.elevation(elevation, CircleShape, placement)
    } else {
        // With no elevation or a disabled button, then() with an empty Modifier returns the
        // modifier unchanged.
        Modifier
    }
)
