/*
 * Draws one settings row: an icon, then a title and description stacked, then a Toggle switch at
 * the end. The row keeps no state. The switch shows whatever checked the caller passes, and taps
 * are reported through onToggle.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.Toggle

@Composable
fun SettingsToggleRow(
    title: String,
    description: String,
    icon: Int,
    checked: Boolean,
    onToggle: () -> Unit,
    enabled: Boolean = true,
) {
    val colors = MelrivoTheme2.getColors()
    val spacing = MelrivoTheme2.getSpacing()

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.m, vertical = spacing.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, the icon is treated as decorative and screen readers
        // skip it.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = colors.labelNeutralDefault,
        )

        // weight(1f) gives the text column all the width left over after the icon and switch. Long
        // titles then wrap instead of pushing the switch off the row.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = spacing.s),
        ) {
            Text(
                text = title,
                color = colors.labelNeutralDefault,
                style = MelrivoTheme2.getTypography().heading5,
            )
            Text(
                text = description,
                color = colors.labelNeutralAlternative,
                style = MelrivoTheme2.getTypography().bodyLargeRegular,
            )
        }

        // onToggle takes no argument, so the new state is not passed back. The caller must invert
        // checked itself. enabled defaults to true when the caller omits it.
        Toggle(
            enabled = enabled,
            checked = checked,
            onToggle = onToggle,
        )
    }
}
