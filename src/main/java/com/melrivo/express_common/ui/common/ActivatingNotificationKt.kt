/*
 * Lays out a centered notification-permission prompt: a decorative image, a one-line title, a
 * wrapping body text, then two full-width buttons. The screen holds no state and asks for no
 * permission itself; it only forwards taps through onPermit and onCancel, so the caller decides
 * what each choice does. PermitButton and LaterButton use the same 8dp corner shape and 16/14dp
 * content padding, so the two stacked buttons match in size.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ExpressDrawables
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.ui.common.theme.ExpressTheme

/**
 * Each call recomposes from its arguments alone, so showing or hiding the prompt is up to the
 * caller.
 */
@Composable
fun ActivatingNotification(
    onPermit: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services skip the image and the title text
        // carries the meaning.
        Image(
            painter = painterResource(ExpressDrawables.ic_express_activating_notification),
            contentDescription = null,
            modifier = Modifier.size(200.dp)
        )
        // maxLines = 1 with Ellipsis cuts a long title to one line ending in an ellipsis.
        Text(
            text = stringResource(ExpressStrings.activate_notifications_title),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = ExpressTheme.colors.textPrimary(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ExpressTheme.typography.title()
        )
        // No maxLines is set here, so the body wraps onto as many lines as it needs.
        Text(
            text = stringResource(ExpressStrings.activate_notifications_body),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            color = ExpressTheme.colors.textSecondary(),
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body()
        )
        // The 32dp top padding separates the primary action from the text; the secondary button
        // below sits only 8dp further down.
        PermitButton(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            onClick = onPermit,
        )
        LaterButton(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            onClick = onCancel
        )
    }
}

/**
 * Secondary action: a transparent-looking outlined button whose 2dp border uses the theme border
 * color.
 */
@Composable
fun LaterButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The single positional argument to outlinedButtonColors is its backgroundColor, here the
    // theme background.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 2.dp, color = ExpressTheme.colors.border()),
        colors = ButtonDefaults.outlinedButtonColors(
            ExpressTheme.colors.background()
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp),
    ) {
        Text(
            text = stringResource(ExpressStrings.notifications_later),
            color = ExpressTheme.colors.textSecondary(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ExpressTheme.typography.button(),
        )
    }
}

/**
 * Primary action: a filled button in the theme primary color.
 */
@Composable
fun PermitButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = null,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ExpressTheme.colors.primary()
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp),
    ) {
        Text(
            text = stringResource(ExpressStrings.notifications_permit),
            color = ExpressTheme.colors.background(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ExpressTheme.typography.button(),
        )
    }
}
