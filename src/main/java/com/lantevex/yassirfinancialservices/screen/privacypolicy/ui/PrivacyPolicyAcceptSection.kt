/*
 * Renders a bottom panel holding one full-width large button that calls the supplied callback when
 * tapped. The panel has rounded top corners and elevation, so it reads as a raised sheet over the
 * content above it. The button's label comes from a string resource, and the button carries a test
 * tag so UI tests can find it.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Holds no state of its own; the caller decides what a tap does through onSetUpClick.
 */
@Composable
fun AcceptSection(
    onSetUpClick: () -> Unit
) {

    // Only the two top corners are rounded at 24 dp, so the bottom edge stays square against the
    // screen, and the 13 dp elevation casts a shadow upward.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp
        ),
        elevation = 13.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(MelrivoTheme2.getSpacing().m),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The theme's m spacing is added above the button on top of the column's padding.
            // navigationBarsPadding keeps the button clear of the system navigation bar.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MelrivoTheme2.getSpacing().m)
                    .navigationBarsPadding()
                    .testTag("accept_button"),
                onClick = { onSetUpClick() },
                text = stringResource(
                    id = StringResourceIds.onboarding_privacy_policy_button_text
                ),
                size = ButtonSize.Large,
            )
        }
    }


}
