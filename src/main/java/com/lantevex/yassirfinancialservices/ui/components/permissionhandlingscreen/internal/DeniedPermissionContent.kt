/*
 * Renders a denied-permission screen: a full-screen cropped background image and a centered column
 * holding the message and a large button that runs onClick. The image and column are emitted as
 * siblings with no wrapping container, so the caller's layout decides how they overlap.
 */
package com.lantevex.yassirfinancialservices.ui.components.permissionhandlingscreen.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.StandardButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
internal fun Content(
    message: String,
    buttonTitle: String,
    onClick: () -> Unit
) {
    // A null contentDescription marks the image as decorative for accessibility. Crop fills the
    // whole area, keeps the aspect ratio and trims the edges.
    Image(
        painter = painterResource(IconResources.background_code),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    // systemBarsPadding is applied first, so the text and button stay clear of the status and
    // navigation bars, while the image has no such padding.
    Column(
        modifier = Modifier.systemBarsPadding().fillMaxSize().padding(horizontal = MelrivoTheme2.getSpacing().m),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            textAlign = TextAlign.Center,

            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )

        Spacer(
            modifier = Modifier.height(MelrivoTheme2.getSpacing().s)
        )

        StandardButton(
            onClick = onClick,
            text = buttonTitle,
            size = ButtonSize.Large
        )
    }
}
