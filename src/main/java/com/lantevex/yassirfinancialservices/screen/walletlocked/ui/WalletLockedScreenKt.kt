/*
 * Renders the screen for a locked wallet. A view model supplies an error message, a chat-ready
 * flag, a validation result and a time-up signal, and the composable turns them into a header, a
 * lock image, a title, an explanation and an optional customer-service button. Each timeUp
 * emission navigates to the login destination. The explanation comes from buildLockedMessage,
 * which either underlines the attempts value inside a formatted string or uses a fixed fallback
 * string. The button opens a chat screen whose menu offers only the end-chat action.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melrivo.analytics.AnalyticsEventSource
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.walletlocked.presenter.ValidationResult
import com.lantevex.yassirfinancialservices.screen.walletlocked.presenter.WalletLockedViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatMenuAction
import zendesk.classic.messaging.MessagingActivity

@Composable
fun WalletLockedScreen() {
    // The view model is created through the assisted factory so it receives its SavedStateHandle
    val viewModelFactory = LocalSavedStateViewModelFactory.current
    // The initializer lambda runs only when the owner's store has no WalletLockedViewModel yet, so
    // the factory is not called again on recomposition.
    val viewModel = viewModel<WalletLockedViewModel> {
        viewModelFactory.create(WalletLockedViewModel::class.java, createSavedStateHandle())
    }
    // Both flows are collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the screen.
    val message by viewModel.errorMessage.collectAsStateWithLifecycle()
    val customerServiceVisibility by viewModel.isChatReady.collectAsStateWithLifecycle()
    val context = LocalContext.current

    val navigator = LocalNavController.current

    // Tracking is tied to the lifecycle's create event rather than to composition, so recomposing
    // does not send the screen-view event again. Both event builders are passed, and trackByRole
    // decides which to use.
    OnLifecycleEvent(onCreate = {
        viewModel.trackByRole(::customerScreenViewEvent, ::agentScreenViewEvent)
    })

    // The lambda runs once for every timeUp emission, and popUpAll is applied in the navigation
    // options block.
    viewModel.timeUp.collectAsEffectWithLifecycle {
        navigator.navigateTo(Destination.Login.toDirection()) {
            popUpAll()
        }
    }

    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .padding(horizontal = MelrivoTheme2.getSpacing().m),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))
        AvatarHeader(message)
        // This weight and the Box weight of 1f split the leftover height in a 0.2 to 1 ratio. For
        // example, 600dp of free space gives 100dp above the image and 500dp to the button area.
        Spacer(modifier = Modifier.weight(0.2f))
        Image(
            painter = painterResource(id = IconResources.locked_wallet),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().xl))
        Text(
            text = stringResource(id = StringResourceIds.login_wallet_locked_title),
            style = MelrivoTheme2.getTypography().heading5,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().s))
        // validationResult is collected inline, so a new result rebuilds the annotated message.
        Text(
            text = buildLockedMessage(viewModel.validationResult.collectAsStateWithLifecycle().value),
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            textAlign = TextAlign.Center,
        )

        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            // The explicit Column receiver selects the ColumnScope overload from inside the Box.
            // Only the enter transition is set, so hiding uses that overload's default exit
            // animation.
            this@Column.AnimatedVisibility(visible = customerServiceVisibility, enter = fadeIn()) {
                TextButton(
                    text = stringResource(id = StringResourceIds.login_wallet_locked_contact_customer_service),
                    onClick = { context.startChat() },
                    leadingIcon = IconResources.communication_customer_service,
                )
            }
        }
    }
}

@Composable
@ReadOnlyComposable
fun buildLockedMessage(state: ValidationResult): AnnotatedString {
    // A Valid result carries the attempts text to be embedded and underlined. Invalid has no data
    // and gets a fixed string.
    return when (state) {
        is ValidationResult.Valid -> buildAttemptsMessage(attempts = state.value)
        // Wrapped in buildAnnotatedString so both branches return AnnotatedString. Only the
        // Valid branch gets an underline.
        ValidationResult.Invalid -> {
            buildAnnotatedString {
                append(stringResource(id = StringResourceIds.login_wallet_locked_too_many_failed_attempts_fallback))
            }
        }
    }
}

@Composable
@ReadOnlyComposable
fun buildAttemptsMessage(attempts: String) = buildAnnotatedString {
    val message = stringResource(
        id = StringResourceIds.login_wallet_locked_too_many_failed_attempts,
        attempts
    )
    // The underline covers the first occurrence of attempts in the formatted text. For example, if
    // the text were "3 attempts left" and attempts were "3", the style would span from 0 to 1.
    val underlineStartIndex = message.indexOf(attempts)
    append(message)
    addStyle(
        style = SpanStyle(
            textDecoration = TextDecoration.Underline,
        ),
        start = underlineStartIndex,
        end = underlineStartIndex + attempts.length
    )
}

/**
 * The customer and agent builders differ only in the processor type. Both report the ERROR_LOCKED
 * screen.
 */
private fun customerScreenViewEvent(): AnalyticsEventSource {
    return AnalyticsProcessor.CustomerScreenView(screen = AnalyticsScreen.ERROR_LOCKED)
}

private fun agentScreenViewEvent(): AnalyticsEventSource {
    return AnalyticsProcessor.AgentScreenView(screen = AnalyticsScreen.ERROR_LOCKED)
}

/**
 * The chat is configured with agent availability off, the offline form on and transcripts off. The
 * list holds exactly one entry, END_CHAT, and is spread into the vararg builder call.
 */
private fun Context.startChat() {
    val requestedActions = mutableListOf<ChatMenuAction>()
    requestedActions.add(ChatMenuAction.END_CHAT)

    val config = ChatConfiguration.builder()
        .withAgentAvailabilityEnabled(false)
        .withOfflineFormEnabled(true)
        .withTranscriptEnabled(false)
        .withChatMenuActions(*requestedActions.toTypedArray())
        .build()

    // MessagingActivity takes engines as varargs, so this single chat engine is passed with the
    // spread operator below, and the activity is shown from this Context.
    val engines = arrayOf(ChatEngine.engine())

    MessagingActivity.builder()
        .withEngines(*engines)
        .show(this, config)
}
