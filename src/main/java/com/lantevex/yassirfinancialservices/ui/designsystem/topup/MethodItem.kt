/*
 * Renders one top-up payment method as a horizontal row: an icon on the left, then a column
 * holding a title and a one-line description, with colors, spacing and type styles all taken from
 * MelrivoTheme2. It only reads the given TopUpMethodUi and keeps no state or callbacks of its own,
 * so any click handling comes through the modifier the caller passes in.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.resolve
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun MethodItem(
    modifier: Modifier = Modifier,
    methodUi: TopUpMethodUi
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The content description is null, so accessibility services skip the icon and the title
        // carries the meaning; the tint comes from passing methodUi.iconTintKey to resolve on the
        // current theme colors.
        Icon(
            painter = painterResource(methodUi.iconResId),
            contentDescription = null,
            tint = MelrivoTheme2.getColors().resolve(methodUi.iconTintKey)
        )
        // Start padding of spacing m separates the text block from the icon.
        Column(
            modifier = Modifier.padding(start = MelrivoTheme2.getSpacing().m),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(methodUi.title),
                color = MelrivoTheme2.getColors().labelNeutralDefault,
                style = MelrivoTheme2.getTypography().heading5
            )
            // The description is capped at one line and cut with an ellipsis, so a long text
            // cannot grow the row; the xxs top padding keeps it just under the title.
            Text(
                text = stringResource(methodUi.description),
                modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().xxs),
                color = MelrivoTheme2.getColors().labelNeutralAlternative,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MelrivoTheme2.getTypography().bodySmallRegular
            )
        }
    }
}
