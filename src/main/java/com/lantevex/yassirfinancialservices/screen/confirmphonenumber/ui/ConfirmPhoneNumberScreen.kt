/*
 * Lays out the confirm-phone-number screen as a single column: a close button at the top end, a
 * title with body text, the phone number row, a flexible gap and a forward arrow button. The
 * isForgotPinFlow flag only swaps the title and body strings between the forgot-PIN and onboarding
 * variants. The layout and callbacks stay the same in both flows. The composable holds no state of
 * its own: the phone parts come in as strings, and taps go out through onExitRequest and
 * onNextClick.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.components.onboarding.CloseButton
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.IconButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
internal fun ConfirmPhoneNumberContent(
    countryCode: String,
    nationalNumber: String,
    isForgotPinFlow: Boolean,
    onExitRequest: () -> Unit,
    onNextClick: () -> Unit,
) {
    Column {
        // statusBarsPadding keeps the close button below the system status bar, since the column
        // itself applies no inset padding.
        CloseButton(
            onClick = onExitRequest,
            modifier =
                Modifier
                    .statusBarsPadding()
                    .align(Alignment.End),
        )

        TitleAndContent(
            modifier =
                Modifier
                    .padding(horizontal = MelrivoTheme2.getSpacing().m),
            title =
                stringResource(
                    id =
                        when {
                            isForgotPinFlow -> StringResourceIds.forgot_pin_confirm_number_title
                            else -> StringResourceIds.onboarding_confirm_phone_title
                        },
                ),
            content =
                stringResource(
                    id =
                        when {
                            isForgotPinFlow -> StringResourceIds.forgot_pin_confirm_number_subtitle
                            else -> StringResourceIds.onboarding_confirm_phone_content
                        },
                ),
        )

        PhoneNumberRow(
            modifier =
                Modifier
                    .padding(
                        horizontal = MelrivoTheme2.getSpacing().m,
                        vertical = MelrivoTheme2.getSpacing().m,
                    ),
            countryCode = countryCode,
            nationalNumber = nationalNumber,
        )

        // The weight-1 spacer takes up the leftover vertical space, which pushes the arrow button
        // toward the bottom whenever the parent gives the column a bounded height.
        Spacer(
            modifier = Modifier.weight(1f),
        )

        // The button is aligned to the end, like the close button. Because the padding is applied
        // after align, it insets the button from the end edge by one medium spacing.
        IconButton(
            modifier =
                Modifier
                    .align(Alignment.End)
                    .padding(horizontal = MelrivoTheme2.getSpacing().m),
            size = ButtonSize.ExtraLarge,
            icon = IconResources.system_arrow_right,
            contentDescription = stringResource(id = StringResourceIds.content_description_system_arrow_right),
            onClick = onNextClick,
        )

        // This bottom spacer adds the navigation-bar inset plus one medium spacing, so the arrow
        // button stays clear of the system navigation bar.
        Spacer(
            modifier =
                Modifier
                    .navigationBarsPadding()
                    .height(MelrivoTheme2.getSpacing().m),
        )
    }
}
