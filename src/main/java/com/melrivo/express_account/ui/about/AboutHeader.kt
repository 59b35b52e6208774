/*
 * Draws the top bar of the About screen: a full-width surface in the theme background colour with
 * a faint bottom shadow. It holds a row with a round back button, a 16 dp gap and the about title.
 * Its only input is the back callback, which runs when the button is pressed, and the bar keeps no
 * state.
 */
package com.melrivo.express_account.ui.about

import unnamed.bottomShadow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_account.StringIds
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources

@Composable
internal fun AboutHeader(
    onBackClick: () -> Unit,
) {
    // The status bar inset is applied to the inner Row, not the Surface, so the background and
    // shadow reach up behind the status bar while the button and title start below it. The shadow
    // uses 8% alpha over a 4 dp radius.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .bottomShadow(
                alpha = 0.08f,
                radius = 4.dp,
            ),
        color = ExpressTheme.colors.background,
        content = {
            Row(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(vertical = 16.dp, horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircleButton(
                    modifier = Modifier,
                    action = { onBackClick() },
                    iconRes = DrawableResources.ic_arrow_left_line
                )
                Spacer(modifier = Modifier.width(16.dp))

                // A single line with an ellipsis keeps the bar height fixed when a translated
                // title is wider than the space left after the button and gap.
                Text(
                    text = stringResource(StringIds.about_title),
                    modifier = Modifier,
                    color = ExpressTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ExpressTheme.typography.title,
                )
            }
        },
    )
}
