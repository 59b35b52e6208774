/*
 * Renders a full-width column telling the user they cannot send money to themselves: a recipient
 * summary, an illustration, a centred message and a button at the bottom. Both the summary's back
 * action and the "send to another" button call onBackClick, so they lead the same way out.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun CannotSendToSelfScreen(
    name: String,
    formattedPhone: String,
    onBackClick: () -> Unit,
    onLogAnalyticsScreen: () -> Unit,
) {
    // The analytics callback is passed as OnLifecycleEvent's onStart handler instead of being
    // called directly, so it does not run on every recomposition.
    OnLifecycleEvent(onStart = { onLogAnalyticsScreen() })

    Column(
        Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RecipientSummary(
            name,
            formattedPhone,
            onBackClick = onBackClick
        )

        // The large spacing separates the summary from the illustration, while the smaller s
        // spacing below keeps the image close to its message.
        Spacer(Modifier.height(MelrivoTheme2.getSpacing().l))

        // A null contentDescription marks the image as decorative for accessibility services; its
        // height is fixed at 94 dp.
        Image(
            painterResource(IconResources.cannot_send_money_to_yourself),
            contentDescription = null,
            Modifier.height(94.dp)
        )
        Spacer(Modifier.height(MelrivoTheme2.getSpacing().s))

        Text(
            text = stringResource(StringResourceIds.p2p_transfer_cannot_send_money_to_yourself),
            modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().s),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            textAlign = TextAlign.Center
        )

        // Inside the Column, this weighted spacer takes all the leftover height and pushes the
        // button to the bottom edge.
        Spacer(Modifier.weight(1f))

        // navigationBarsPadding keeps the button above the system navigation bar before the theme
        // padding is added around it.
        TextButton(
            text = stringResource(StringResourceIds.p2p_transfer_send_to_another),
            modifier = Modifier.navigationBarsPadding()
                .padding(
                    vertical = MelrivoTheme2.getSpacing().m,
                    horizontal = MelrivoTheme2.getSpacing().s
                ),
            size = ButtonSize.Large,
            onClick = onBackClick,
        )
    }
}
