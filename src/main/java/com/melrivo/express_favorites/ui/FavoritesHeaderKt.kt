/*
 * Draws the favorites top bar: a full-width surface with a light bottom shadow that holds a back
 * button, a 16dp gap and the screen title. The only input is onBackClick, which is handed to the
 * button, and no state is kept. The surface colour reaches up behind the status bar, while the
 * inset padding on the inner row keeps the button and title below it.
 */
package com.melrivo.express_favorites.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_favorites.FavoritesStrings
import com.melrivo.uicommon.DrawableResources
import unnamed.bottomShadow

@Composable
fun FavoritesHeader(
    onBackClick: () -> Unit,
) {

    // Read from ExpressTheme on each composition, so the bar follows whichever colour set the
    // enclosing theme supplies.
    val backgroundColor = ExpressTheme.colors.surface

    Surface(
        modifier = Modifier.fillMaxWidth()
            .bottomShadow(
                radius = 4.dp,
                alpha = 0.08f
            ),
        color = backgroundColor
    ) {
        // The status bar inset comes first, then the 16dp padding, so the content always sits 16dp
        // below the inset rather than under the status bar.
        Row(
            modifier = Modifier.statusBarsPadding()
                .padding(vertical = 16.dp, horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Each tap calls the caller's onBackClick.
            CircleButton(
                modifier = Modifier,
                iconRes = DrawableResources.ic_arrow_left_line,
                action = { onBackClick() },
            )

            Spacer(modifier = Modifier.width(16.dp))

            // One line with an ellipsis, so a long title is cut off instead of making the bar
            // taller.
            Text(
                stringResource(FavoritesStrings.favorites_title),
                modifier = Modifier,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = ExpressTheme.colors.primaryText,
                style = ExpressTheme.typography.headlineSmall,
            )
        }
    }
}
