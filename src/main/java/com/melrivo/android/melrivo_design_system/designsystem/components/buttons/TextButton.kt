package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveStandardTokenSetFive
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveStandardTokenSetFour
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveStandardTokenSetOne
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoStandardButton

/**
 * The three buttons differ only in the token resolver used. Layout, loading, enabled and click
 * handling all live in MelrivoStandardButton, so behaviour changes belong there rather than in each
 * variant.
 */
@Composable
fun BrandedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    isLoading: Boolean = false,
    fullWidth: Boolean = true, // default true
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Medium
) {
    // Tokens depend on size alone.
    val brandedTokens = size.resolveStandardTokenSetOne()
    MelrivoStandardButton(
        modifier = modifier,
        text = text,
        style = brandedTokens,
        enabled = enabled,
        fillWidth = fullWidth,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClick = onClick
    )
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    isLoading: Boolean = false,
    fullWidth: Boolean = true, // default true
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Medium
) {
    val secondaryTokens = size.resolveStandardTokenSetFour()
    MelrivoStandardButton(
        modifier = modifier,
        text = text,
        style = secondaryTokens,
        enabled = enabled,
        fillWidth = fullWidth,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClick = onClick
    )
}

/**
 * Same shape as BrandedButton but without an isLoading parameter.
 */
@Composable
fun TextualButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    fullWidth: Boolean = true, // default true
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Medium
) {
    val textualTokens = size.resolveStandardTokenSetFive()
    // isLoading is not passed here, so the loading state is left to MelrivoStandardButton's own
    // default and callers of TextualButton have no way to set it.
    MelrivoStandardButton(
        modifier = modifier,
        text = text,
        style = textualTokens,
        enabled = enabled,
        fillWidth = fullWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClick = onClick
    )
}
