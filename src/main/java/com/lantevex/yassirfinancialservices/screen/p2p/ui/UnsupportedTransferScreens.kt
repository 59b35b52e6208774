/*
 * Builds a full-screen notice that a transfer to this recipient is not supported. The recipient
 * header sits on top, followed by an illustration and a centered message. A weighted spacer then
 * pushes a single action button to the bottom. Both the header's back button and that action
 * button call onBackClick.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun showUnsupportedTransfer(
    name: String,
    formattedPhone: String,
    onBackClick: () -> Unit,
    onLogAnalyticsScreen: () -> Unit
) {
    // Logging goes through OnLifecycleEvent's onCreate hook rather than the composable body,
    // because code placed directly in the body would run again on every recomposition.
    OnLifecycleEvent(
        onCreate = {
            onLogAnalyticsScreen()
        }
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RecipientSummary(
            userName = name,
            phoneNumber = formattedPhone,
            onBackClick = onBackClick
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().xl))
        // The illustration is decorative, so a null contentDescription keeps it out of
        // accessibility services. Only its height is fixed, at 144 dp.
        Image(
            painter = painterResource(id = IconResources.planet_exclamation),
            contentDescription = null,
            modifier = Modifier.height(144.dp)
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))
        // Horizontal padding of spacing l keeps the centered message off the screen edges.
        Text(
            text = stringResource(id = StringResourceIds.p2p_failure_international_transactions_not_supported),
            modifier = Modifier.padding(
                horizontal = MelrivoTheme2.getSpacing().l,
                vertical = 0.dp
            ),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )
        // The weight takes whatever height is left in the full-size Column, which pushes the
        // button to the bottom edge. If the content above already fills the screen, the spacer
        // gets no height.
        Spacer(modifier = Modifier.weight(1f))
        // Navigation-bar padding keeps the button above the system navigation bar. The button
        // reuses onBackClick, so choosing another recipient leaves the screen the same way as the
        // back button.
        TextButton(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().l,
                    vertical = MelrivoTheme2.getSpacing().xs
                ),
            onClick = onBackClick,
            text = stringResource(id = StringResourceIds.p2p_transfer_send_to_another),
            size = ButtonSize.Large
        )
    }
}
