package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.input.CurrencyInput
import com.lantevex.yassirfinancialservices.ui.designsystem.input.TextFieldContent
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.IconButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.recipient.RecipientItem
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.designsystem.util.clearFocusOnTap
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.config.market.marketConfig

/**
 * Transfer screen content for P2P transfer.
 *
 * Displays recipient info, amount input (using CurrencyInput), optional note,
 * wallet balance, and the "Next" (Continue) button.
 *
 *
 * @param recipient The selected recipient as UserDetails
 * @param formattedPhone The pre-formatted phone number for display
 * @param amount The current amount input value
 * @param onAmountChange Callback when amount input changes
 * @param note The current note input value
 * @param onNoteChange Callback when note input changes
 * @param currencyCode The currency code
 * @param currentBalance The formatted current wallet balance
 * @param isTopUpEnabled Whether the top-up button is enabled
 * @param isLoading Whether the next button shows its loading state
 * @param error Error text to display
 * @param isNextEnabled Whether the next button is enabled
 * @param onTopUpWalletClick Callback when top-up button is clicked
 * @param onBackClick Callback when back button is clicked
 * @param onNextClick Callback when next button is clicked
 * @param onLogAnalyticsScreen Callback to log analytics when screen is shown
 */
@Composable
fun TransferScreen(
    recipient: UserDetails,
    formattedPhone: String,
    amount: String,
    onAmountChange: (String) -> Unit,
    note: String,
    onNoteChange: (String) -> Unit,
    currencyCode: String,
    currentBalance: String,
    isTopUpEnabled: Boolean,
    isLoading: Boolean,
    error: AnnotatedString?,
    isNextEnabled: Boolean,
    onTopUpWalletClick: () -> Unit,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    onLogAnalyticsScreen: () -> Unit
) {
    // Track focus state for keyboard and header visibility
    var amountFocused by remember { mutableStateOf(false) }
    var noteFocused by remember { mutableStateOf(false) }
    // Used by the note field's keyboard action to drop focus. That sets both focus flags to false
    // and brings the full recipient card back.
    val focusManager = LocalFocusManager.current

    // True while either input has focus
    val areInputsFocused by remember {
        // derivedStateOf only notifies readers when the combined result flips. Moving focus
        // straight from the amount to the note keeps it true, so the header and recipient card do
        // not animate out and back in between the two focus events.
        derivedStateOf { amountFocused || noteFocused }
    }

    // Log analytics when the screen is created
    val onLogAnalyticsScreenCallback = remember(onLogAnalyticsScreen) {
        { onLogAnalyticsScreen() }
    }
    // The callback is remembered with onLogAnalyticsScreen as its key. Recompositions that pass
    // the same callback therefore hand OnLifecycleEvent the same lambda instance, and a new
    // instance is made only when the callback itself changes.
    OnLifecycleEvent(onCreate = onLogAnalyticsScreenCallback)

    val spacing = MelrivoTheme2.getSpacing()
    // The header sits outside the scrolling column, so it stays fixed at the top while the amount,
    // note and button scroll beneath it.
    Column {
        RecipientHeader(
            name = recipient.userName,
            phone = formattedPhone,
            visible = areInputsFocused,
            onBackClick = onBackClick
        )

        // Scrollable content column with spacer to push button to bottom
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .clearFocusOnTap(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(spacing.xxl))

            // Full recipient card, replaced by the compact header while an input has focus
            AnimatedVisibility(visible = !areInputsFocused) {
                // This card shows the same full name and formatted phone that RecipientHeader
                // shows, so the recipient stays identified whichever of the two is visible.
                RecipientItem(
                    recipient.userName.getFullName(),
                    formattedPhone,
                    Modifier.padding(bottom = spacing.xl)
                )
            }

            // Amount input - using CurrencyInput
            CurrencyInput(
                value = amount,
                onValueChange = onAmountChange,
                regionCode = marketConfig().regionCode,
                currencyCode = currencyCode,
                formattedBalance = currentBalance,
                modifier = Modifier
                    .onFocusChanged { focusState ->
                        amountFocused = focusState.isFocused
                    }
                    .padding(horizontal = spacing.l),
                visualText = error ?: AnnotatedString(""),
                onTrailingClick = onTopUpWalletClick,
                imeAction = ImeAction.Next
            )

            // Note input
            TextFieldContent(
                value = note,
                onValueChange = onNoteChange,
                modifier = Modifier
                    .onFocusChanged { focusState ->
                        noteFocused = focusState.isFocused
                    }
                    .padding(horizontal = spacing.l, vertical = spacing.s),
                label = stringResource(StringResourceIds.p2p_transfer_add_personal_note),
                keyboardActions = KeyboardActions(
                    onAny = { focusManager.clearFocus() }
                )
            )

            // Push button to bottom
            Spacer(modifier = Modifier.weight(1f))

            // NextButton is a ColumnScope extension because it uses align(Alignment.End). It can
            // only be called inside a Column, which is the case here.
            NextButton(
                isEnabled = isNextEnabled,
                isLoading = isLoading,
                onNextClick = onNextClick
            )
        }
    }
}

/**
 * Top bar with a back button. The recipient's name and phone fade in
 * while [visible] is true.
 */
@Composable
fun RecipientHeader(
    name: UserName,
    phone: String,
    visible: Boolean,
    onBackClick: () -> Unit
) {
    val spacing = MelrivoTheme2.getSpacing()
    // statusBarsPadding is applied before background, so the surface colour fills only the area
    // below the status bar and the status bar region is not painted by this box.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .background(MelrivoTheme2.getColors().surfaceNeutralDefault)
    ) {
        // The back button is outside the animated block, so it stays visible and clickable whether
        // or not the recipient details are shown.
        BackButton(
            onBackClick,
            Modifier
                .padding(horizontal = spacing.m)
                .padding(spacing.s)
                .align(Alignment.CenterStart)
        )
        // With fade-only transitions the title takes its full size as soon as it enters and keeps
        // it until the fade-out ends. While it is gone, the box height comes from the back button
        // alone.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally)
            {
                Text(
                    text = name.getFullName(),
                    color = MelrivoTheme2.getColors().labelNeutralDefault,
                    style = MelrivoTheme2.getTypography().heading3
                )
                // Phone numbers are always laid out left-to-right
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Text(
                        text = phone,
                        color = MelrivoTheme2.getColors().labelNeutralAlternative,
                        style = MelrivoTheme2.getTypography().bodySmallRegular
                    )
                }
            }
        }
    }
}

/**
 * Next (Continue) button at the bottom of the transfer screen.
 * System arrow-right icon with enabled/loading/disabled states.
 */
@Composable
fun ColumnScope.NextButton(
    isEnabled: Boolean,
    isLoading: Boolean,
    onNextClick: () -> Unit
) {
    val spacing = MelrivoTheme2.getSpacing()
    // navigationBarsPadding comes before imePadding; the insets modifiers consume what they apply,
    // so with the keyboard open the button rises only by the keyboard height beyond the navigation
    // bar, not by both added together. Alignment.End follows layout direction, so the button sits
    // on the left in right-to-left locales.
    IconButton(
        modifier = Modifier
            .align(Alignment.End)
            .navigationBarsPadding()
            .imePadding()
            .padding(horizontal = spacing.xxl, vertical = spacing.s),
        onClick = onNextClick,
        icon = IconResources.system_arrow_right,
        enabled = isEnabled && !isLoading,
        size = ButtonSize.ExtraLarge,
        contentDescription = stringResource(StringResourceIds.content_description_system_arrow_right),
    )
}
