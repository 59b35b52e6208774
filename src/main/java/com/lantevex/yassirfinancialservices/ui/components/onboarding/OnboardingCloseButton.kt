/*
 * Shows a themed close icon that works as a button: it runs the caller's onClick when tapped, and
 * accessibility services read it with a localized description.
 */
package com.lantevex.yassirfinancialservices.ui.components.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: the horizontal m padding comes before clickable, so it stays
    // outside the touch target. The s padding after clickable enlarges the tappable area around
    // the glyph.
    Icon(
        painter = painterResource(IconResources.system_x_close),
        contentDescription = stringResource(StringResourceIds.content_description_close),
        modifier = modifier
            .padding(horizontal = MelrivoTheme2.getSpacing().m)
            .clickable(
                onClick = onClick,
                role = Role.Button
            ).padding(MelrivoTheme2.getSpacing().s),
        tint = MelrivoTheme2.getColors().labelNeutralDefault
    )
}
