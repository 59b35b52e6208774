/*
 * Renders a recipient as a horizontally centred column of three parts: a 72 dp circular avatar
 * showing `name.initials()`, then the name, then the phone number. Colours, typography and spacing
 * are read from `MelrivoTheme2` each time the function composes. The phone text is forced to
 * left-to-right layout, while the avatar and name follow the layout direction of the surrounding
 * screen.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.recipient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.common.utils.extensions.initials
import com.lantevex.yassirfinancialservices.ui.designsystem.components.shadow.themedShadow
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * The caller's `modifier` is applied only to the outer `Column`. Every inner element starts from a
 * fresh `Modifier`, so outside sizing or padding never reaches the avatar or the labels.
 */
@Composable
fun RecipientItem(
    name: String,
    phone: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ── Circular avatar with initials and shadow ───────────
        Box(
            modifier =
                Modifier
                    .size(72.dp)
                    .themedShadow(
                        elevation = 4.dp,
                        shape = CircleShape,
                    )
                    .clip(CircleShape)
                    .background(MelrivoTheme2.getColors().surfaceNeutralAlternative),
            contentAlignment = Alignment.Center,
        ) {
            // The initials are always drawn, even when `name` is empty. Unlike the name label
            // below, this text has no `isNotEmpty` check.
            Text(
                text = name.initials(),
                color = MelrivoTheme2.getColors().labelNeutralDefault,
                style = MelrivoTheme2.getTypography().bodySmallSemiBold,
            )
        }
        // This spacer is added whatever the name holds. With an empty name, both `s` spacers end
        // up stacked between the avatar and the phone.
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().s))

        // ── Name ───────────────────────────────────────────────
        if (name.isNotEmpty()) {
            // This label is skipped entirely for an empty name, so no blank line of `heading5`
            // height is left behind.
            Text(
                text = name,
                color = MelrivoTheme2.getColors().labelNeutralDefault,
                style = MelrivoTheme2.getTypography().heading5,
            )
        }
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().s))

        // ── Phone number (always LTR) ──────────────────────────
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The `Ltr` override applies only inside the provider. Only this `Text` is affected,
            // so a phone number such as `+213 555` keeps its order under right-to-left locales.
            Text(
                text = phone,
                color = MelrivoTheme2.getColors().labelNeutralAlternative,
                style = MelrivoTheme2.getTypography().bodySmallRegular,
            )
        }
    }
}
