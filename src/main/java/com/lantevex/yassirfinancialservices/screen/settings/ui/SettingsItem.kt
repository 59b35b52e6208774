/*
 * Draws one settings entry as a full-width tappable row: a tinted icon, a small gap, then the
 * title, all sized and coloured from MelrivoTheme2 tokens.
 */
package com.lantevex.yassirfinancialservices.screen.settings.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
internal fun SettingsItem(
    title: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the horizontal padding is part of the touch target;
    // swapping the two would shrink the tappable area to the content.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = MelrivoTheme2.getSpacing().m),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row has no vertical padding of its own, so this icon padding sets the row height;
        // the null contentDescription leaves the title to describe the item.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.padding(vertical = MelrivoTheme2.getSpacing().m),
            tint = MelrivoTheme2.getColors().labelNeutralDefault,
        )
        Spacer(Modifier.width(MelrivoTheme2.getSpacing().xs))
        Text(
            text = title,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
        )
    }
}
