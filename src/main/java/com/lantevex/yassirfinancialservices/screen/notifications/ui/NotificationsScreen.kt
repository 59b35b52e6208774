/*
 * Lays out the stateless notification opt-in screen: a close button at the top end, a title and
 * description, an illustration, then an enable button and a skip text button. It holds no state;
 * each tap goes straight to the callback the caller supplied. All spacing comes from the
 * MelrivoTheme2 spacing scale.
 */
package com.lantevex.yassirfinancialservices.screen.notifications.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.components.onboarding.CloseButton
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Each parameter is wired to exactly one control: onExitRequest to the close button, onEnableClick
 * to the primary button, and onSkipClick to the text button.
 */
@Composable
fun NotificationsScreenContent(
    onExitRequest: () -> Unit,
    onEnableClick: () -> Unit,
    onSkipClick: () -> Unit,
) { 
    // Top arrangement stacks the children from the top. The illustration's weight(1f) claims all
    // the height left over after the fixed-height children, which pushes the two buttons to the
    // bottom on tall screens.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Close button
        CloseButton(
            onClick = onExitRequest,
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.End)
        )

        // Title and description
        TitleAndContent(
            title = stringResource(StringResourceIds.notifications_screen_title),
            content = stringResource(StringResourceIds.notifications_screen_description),
            modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m)
        )

        // Illustration
        Image(
            painter = painterResource(IconResources.phone_notifications),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(0.45f)
                .align(Alignment.CenterHorizontally)
        )

        // Activate button (pushed down)
        Button(
            modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m),
            onClick = onEnableClick,
            text = stringResource(StringResourceIds.notifications_enable_button),
            size = ButtonSize.Large
        )

        // Adds a small fixed gap between the primary button and the skip button.
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().s))

        // Skip button
        TextButton(
            modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m),
            onClick = onSkipClick,
            text = stringResource(StringResourceIds.notifications_skip_button),
            size = ButtonSize.Large
        )
        // navigationBarsPadding comes before height, so the inset is added on top of the spacing
        // and the skip button stays clear of the system navigation bar. The close button does the
        // same at the top with statusBarsPadding.
        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
                .height(MelrivoTheme2.getSpacing().l)
        )
    }
}
