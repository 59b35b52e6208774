/*
 * Shows a message as centered, full-width text on a rounded neutral background at 60% opacity,
 * with colors, spacing and typography taken from the theme.
 */
package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
internal fun ScanMessage(
    message: String,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The caller's modifier is applied first, then the background,
    // then the padding, so the tinted box also covers the l and m spacing around the text.
    Text(
        text = message,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MelrivoTheme2.getColors().surfaceNeutralDefault.copy(alpha = 0.6f),
                shape = RoundedCornerShape(4.dp),
            )
            .padding(
                horizontal = MelrivoTheme2.getSpacing().l,
                vertical = MelrivoTheme2.getSpacing().m,
            ),
        color = MelrivoTheme2.getColors().labelNeutralDefault,
        textAlign = TextAlign.Center,
        style = MelrivoTheme2.getTypography().bodyLargeRegular,
    )
}
