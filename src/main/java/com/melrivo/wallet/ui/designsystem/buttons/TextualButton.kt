package com.melrivo.wallet.ui.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.melrivo.wallet.ui.designsystem.buttons.internal.MelrivoIconButton
import com.melrivo.wallet.ui.designsystem.buttons.internal.resolvers.resolveIconOnlyStyle

/**
 * Forwards to MelrivoIconButton with the icon-only style for the given size. It never sets loading,
 * so the icon is always shown rather than a spinner.
 */
@Composable
fun TextualButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconRes: Int,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Default,
    iconSize: Dp? = null,
    contentDescription: String? = null,
) = MelrivoIconButton(
    modifier = modifier,
    onClick = onClick,
    iconRes = iconRes,
    enabled = enabled,
    style = size.resolveIconOnlyStyle(),
    iconSize = iconSize,
    contentDescription = contentDescription,
)
