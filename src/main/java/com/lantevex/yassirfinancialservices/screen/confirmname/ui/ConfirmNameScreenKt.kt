/*
 * Lays out the confirm-name step as one column: a close button at the top end, a title and
 * explanatory text, the user's name row, then a large arrow button near the bottom end. It holds
 * no state; the name and both click callbacks come from the caller.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.components.onboarding.CloseButton
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.IconButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun ConfirmNameScreen(
    name: UserName,
    onExitRequest: () -> Unit,
    onNextClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // statusBarsPadding keeps the close button clear of the status bar, and align(End) moves
        // it to the end edge of the column.
        CloseButton(
            onExitRequest,
            Modifier
                .statusBarsPadding()
                .align(Alignment.End),
        )
        TitleAndContent(
            stringResource(StringResourceIds.onboarding_confirm_name_title),
            stringResource(StringResourceIds.onboarding_confirm_name_content),
            Modifier.padding(
                horizontal = MelrivoTheme2.getSpacing().m,
            ),
        )

        // Uses the same horizontal inset m as the title, with extra vertical spacing s around the
        // name.
        ConfirmNameRow(
            name = name,
            modifier = Modifier.padding(
                horizontal = MelrivoTheme2.getSpacing().m,
                vertical = MelrivoTheme2.getSpacing().s,
            ),
        )
        // Takes whatever height the other children leave, which pushes the arrow button down to
        // the bottom of the column.
        Spacer(
            modifier = Modifier
                .weight(1f),
        )

        // Passes onNextClick straight through; the content description gives this icon-only button
        // a spoken label.
        IconButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                ),
            onClick = onNextClick,
            icon = IconResources.system_arrow_right,
            size = ButtonSize.ExtraLarge,
            contentDescription = stringResource(StringResourceIds.content_description_system_arrow_right),
        )

        // Pads by the navigation bar inset plus a small spacing step, so the arrow button sits
        // above the system navigation bar.
        Spacer(
            Modifier
                .navigationBarsPadding()
                .height(MelrivoTheme2.getSpacing().s),
        )
    }
}
