package com.lantevex.yassirfinancialservices.screen.securitysettings.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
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
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * Renders a clickable row for a security setting: a leading icon, the title with the
 * description below it, and a trailing chevron.
 *
 * @param title Title text.
 * @param description Text shown below the title.
 * @param iconRes Drawable resource ID for the start-side icon.
 * @param onClick Callback invoked when the row is tapped.
 */
@Composable
fun SecuritySettingsItem(
    title: String,
    description: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the touch target and ripple span the whole row, padding
    // included. Reversing the order would shrink the tappable area to the content. Both icons pass
    // a null content description, leaving the title and description text to describe the row.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                    vertical = MelrivoTheme2.getSpacing().m,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Leading icon
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = MelrivoTheme2.getColors().labelNeutralDefault,
        )

        // Title and description
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = MelrivoTheme2.getSpacing().l),
        ) {
            // The Column takes weight(1f), so it absorbs the leftover width and keeps the chevron
            // at the end. Long titles wrap inside it instead of pushing the chevron off screen.
            Text(
                text = title,
                color = MelrivoTheme2.getColors().labelNeutralDefault,
                style = MelrivoTheme2.getTypography().heading5,
            )
            // Shares the column's width, so it wraps under the title rather than beside it.
            Text(
                text = description,
                color = MelrivoTheme2.getColors().labelNeutralAlternative,
                style = MelrivoTheme2.getTypography().bodyLargeRegular,
            )
        }

        // Trailing chevron
        Icon(
            painter = painterResource(id = IconResources.system_chevron_right),
            contentDescription = null,
            tint = MelrivoTheme2.getColors().labelNeutralDefault,
        )
    }
}
