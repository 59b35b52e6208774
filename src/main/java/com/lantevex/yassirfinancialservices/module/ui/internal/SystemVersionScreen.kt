/*
 * Shows a full-screen notice that the device's Android version is too old, with a close control
 * that calls the back action read from LocalBackAction. SystemVersionTooLowContent stacks the
 * close button above a centred illustration, title and description, taking spacing, typography and
 * colours from MelrivoTheme2, and CloseButton is the icon button it uses for dismissal.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalBackAction
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
fun SystemVersionTooLowContent() {
    // The back action is read from the composition here, once, because CompositionLocals can only
    // be read during composition, not inside the click handler.
    val back = LocalBackAction.current
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .padding(
                horizontal = MelrivoTheme2.getSpacing().xs,
            )
    ) {
        // align(Alignment.End) comes from the Column scope and pins the button to the trailing
        // edge, while the content below stays centred.
        CloseButton(
            onClick = back::invoke,
            modifier = Modifier.align(Alignment.End)
        )
        // weight(1f) gives this inner column all height left under the close button, so
        // Arrangement.Center centres the illustration and texts in that remaining space instead of
        // at the top.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it and announce only the texts.
            Image(
                painter = painterResource(id = IconResources.banking_cashback),
                contentDescription = null,
                modifier = Modifier.size(DpSize(190.dp, 178.dp)),
            )
            Spacer(modifier = Modifier.size(MelrivoTheme2.getSpacing().xl))
            Text(
                text = stringResource(StringResourceIds.system_version_too_low_title),
                style = MelrivoTheme2.getTypography().heading5,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().xs)
            )
            Spacer(modifier = Modifier.size(MelrivoTheme2.getSpacing().l))
            Text(
                text = stringResource(StringResourceIds.system_version_too_low_description),
                style = MelrivoTheme2.getTypography().bodyLargeRegular,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().xs)
            )
        }
    }

}

@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: the outer m horizontal padding lies outside the clickable area,
    // while the xxs padding after clickable lies inside it, enlarging the tap target around the
    // icon.
    Icon(
        painter = painterResource(IconResources.system_x_close),
        contentDescription = stringResource(StringResourceIds.content_description_close),
        modifier = modifier
            .padding(
                horizontal = MelrivoTheme2.getSpacing().m,
            )
            .clickable(role = Role.Button, onClick = onClick)
            .padding(MelrivoTheme2.getSpacing().xxs),
        tint = MelrivoTheme2.getColors().labelNeutralDefault
    )
}
