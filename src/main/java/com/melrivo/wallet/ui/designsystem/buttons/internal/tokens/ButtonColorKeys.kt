/*
 * Holds the ColorRole keys for one button state. A null outline key resolves to a transparent
 * outline.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal.tokens

import com.melrivo.wallet.ui.designsystem.colors.ColorRole

internal data class ButtonColorKeys(
    val contentColorKey: ColorRole,
    val backgroundColorKey: ColorRole,
    val outlineColorKey: ColorRole? = null,
)
