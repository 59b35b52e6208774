/*
 * Holds the color logic for tabs. A tab state is mapped to a preset of color keys, and a helper
 * resolves keys against a ColorScheme into concrete Colors. Nullable background keys fall back to
 * transparent.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor

/**
 * The when is an expression, so it must cover every TabState; adding a state means adding a branch
 * here.
 */
internal fun styleFor(state: TabState): NoIndicatorTabColorKeys {
    return when (state) {
        TabState.Default -> NoIndicatorTabColorKeyPresets.defaultColors
        TabState.Pressed -> NoIndicatorTabColorKeyPresets.alternateContainerColors
        TabState.Disabled -> NoIndicatorTabColorKeyPresets.disabledColors
        TabState.Active -> NoIndicatorTabColorKeyPresets.containerColors
    }
}

/**
 * Resolves each of the six default-tab keys one-to-one through the scheme.
 */
internal fun colorsFor(
    keys: DefaultTabColorKeys,
    colors: ColorScheme
) = DefaultTabColors(
    titleColorKeySelected = colors.toColor(keys.titleColorKeySelected),
    backgroundColor = colors.toColor(keys.backgroundColor),
    defaultDividerColor = colors.toColor(keys.defaultDividerColor),
    titleColorKeyDisabled = colors.toColor(keys.titleColorKeyDisabled),
    titleColorKeyDefault = colors.toColor(keys.titleColorKeyDefault),
    selectedIndicatorColor = colors.toColor(keys.selectedIndicatorColor),

    )

/**
 * The title key is always resolved, but a null background key yields Color.Transparent, so such
 * presets draw no fill.
 */
internal fun indicatorFor(
    keys: NoIndicatorTabColorKeys,
    colors: ColorScheme,
) = NoIndicatorTabColors(
    titleColor = colors.toColor(keys.titleColorKey),
    backgroundColor = keys.backgroundColorKey?.let { colors.toColor(it) } ?: Color.Transparent,
)
