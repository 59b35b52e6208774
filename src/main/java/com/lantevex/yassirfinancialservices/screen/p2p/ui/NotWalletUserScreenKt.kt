/*
 * Renders the screen shown for a recipient who has no wallet: a recipient header with back
 * navigation, an illustration, an explanatory message and a bottom button that fires the
 * invitation callback. It holds no state, and every action goes up through the lambdas passed in,
 * so the caller decides what back, invite and analytics logging do. The analytics callback is
 * handed to OnLifecycleEvent as its onStart handler instead of being called in the composable
 * body, where it would run on every recomposition.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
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
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun NotWalletUserScreen(
    name: String,
    formattedPhone: String,
    onBackClick: () -> Unit,
    onSendInvitationClick: () -> Unit,
    onLogAnalyticsScreen: () -> Unit,
) {
    OnLifecycleEvent(
        onStart = {
            onLogAnalyticsScreen()
        }
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header receives the name and the already formatted phone number, so no formatting
        // happens on this screen.
        RecipientSummary(userName = name, phoneNumber = formattedPhone, onBackClick = onBackClick)
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))
        // The image is decorative: a null contentDescription makes accessibility services skip it.
        Image(
            painter = painterResource(id = IconResources.paper_airplane),
            contentDescription = null,
            modifier = Modifier.height(88.dp)
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().m))
        Text(
            text = stringResource(id = StringResourceIds.p2p_transfer_not_wallet_user),
            modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )
        // The weighted spacer takes all the height left over in the fillMaxSize column and pushes
        // the button to the bottom edge; without it the button would sit right under the text.
        Spacer(modifier = Modifier.weight(1f))
        // navigationBarsPadding comes before the spacing padding, so the theme spacing is added on
        // top of the system navigation bar inset rather than replacing it.
        Button(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                    vertical = MelrivoTheme2.getSpacing().xs
                ),
            onClick = onSendInvitationClick,
            text = stringResource(id = StringResourceIds.p2p_transfer_send_invitation),
            size = ButtonSize.Large
        )
    }
}
