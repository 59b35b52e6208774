/*
 * Renders the screen for creating and then confirming a PIN. CreatePinCodeScreen gets
 * CreatePinViewModel from the assisted factory with a SavedStateHandle and collects its state with
 * lifecycle awareness. From each state it derives the title, hint and error flag for the stateless
 * PinCodeContent. A filled code goes back to the view model together with the state at that moment
 * and the device id, and navigation events are collected in a LaunchedEffect. Screen-view
 * analytics pick a create or confirm screen from the state, and a forgot-PIN or onboarding screen
 * from isChangedFromOtpFlow.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.common.androidutils.secureDeviceId
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinCodeState
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.components.onboarding.CloseButton
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInput
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.resolveText
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.flowtype.LocalFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalBackAction
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.R
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Stateless layout, from top to bottom: a close button, the title and content text, the code
 * input, a flexible gap, and a privacy disclaimer shown only to customers. isLoading disables the
 * input just as isEnabled = false does. When onCodeInputClick is null, a paste request does
 * nothing and onDismissMenu receives null.
 */
@Composable
internal fun PinCodeContent(
    flowType: FlowType,
    title: String,
    onExitRequest: () -> Unit,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    pinCode: AnnotatedString = AnnotatedString(""),
    onCodeInputClick: (() -> Unit)? = null,
    isLoading: Boolean = false,
    onPinCodeFilled: (String) -> Unit,
    onPrivacyClick: () -> Unit,
) {
    // The keyboard and navigation-bar insets are applied to the whole column, so the bottom
    // disclaimer stays visible above both.
    Column(
        Modifier.fillMaxSize().imePadding().navigationBarsPadding(),
        horizontalAlignment = Alignment.Start
    ) {
        // The status-bar inset is applied only to the close button, because the column itself does
        // not pad for the status bar.
        CloseButton(
            onClick = onExitRequest,
            modifier = Modifier.statusBarsPadding()
                .align(Alignment.End)
        )
        TitleAndContent(
            title = title,
            content = stringResource(StringResourceIds.onboarding_create_pin_content),
            modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m),
        )
        // Keyed on the title, so each step (the new PIN, its confirmation) starts with empty cells
        key(title) { CodeInput(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = MelrivoTheme2.getSpacing().m,
                    end = MelrivoTheme2.getSpacing().m,
                    top = MelrivoTheme2.getSpacing().l,
                ),
            isError = isError,
            isEnabled = isEnabled && !isLoading,
            value = pinCode,
            onPasteRequest = onCodeInputClick ?: {},
            onDismissMenu = onCodeInputClick,
            onCodeFilled = onPinCodeFilled,
        ) }

        // The weighted spacer takes all leftover height, which pins the disclaimer to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The privacy disclaimer and its link exist only in the Customer flow; every other flow
        // type shows nothing here.
        if (flowType == FlowType.Customer) {
            // The whole Text is clickable, not just the underlined part.
            Text(
                modifier = Modifier
                    .padding(horizontal = MelrivoTheme2.getSpacing().m, vertical = MelrivoTheme2.getSpacing().m)
                    .clickable(onClick = { onPrivacyClick.invoke() })
                    .align(Alignment.CenterHorizontally),
                text = buildAnnotatedString {
                    append(stringResource(StringResourceIds.fs_migration_pin_creation_disclaimer))
                    append(" ")
                    // Only the link label is underlined, so it reads as a link, while the click
                    // area still covers the entire text.
                    withStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline)
                    ) {
                        append(stringResource(StringResourceIds.fs_migration_pin_creation_disclaimer_url))
                    }
                },
                color = MelrivoTheme2.getColors().labelNeutralDefault,
                style = MelrivoTheme2.getTypography().bodyLargeRegular,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * isChangedFromOtpFlow switches the analytics screens to their forgot-PIN variants and is also
 * passed to the navigation collector.
 */
@Composable
fun CreatePinCodeScreen(
    isChangedFromOtpFlow: Boolean = false
) {
    val context = LocalContext.current
    val flowType = LocalFlowType.current
    val back = LocalBackAction.current
    val navController = LocalNavController.current
    val assistedFactory = LocalSavedStateViewModelFactory.current
    // The initializer runs only when the current ViewModelStoreOwner holds no CreatePinViewModel
    // yet. That means the assisted factory and SavedStateHandle are used once, and the same
    // instance survives recomposition and configuration changes.
    val viewModel: CreatePinViewModel = viewModel<CreatePinViewModel>(
        factory = viewModelFactory {
            initializer {
                assistedFactory.create(CreatePinViewModel::class.java, createSavedStateHandle())
            }
        }
    )
    // Collection pauses while the lifecycle is below STARTED. Values are always read through
    // currentState.
    val stateDelegate = viewModel.state.collectAsStateWithLifecycle()

    // logPinScreenEvent reads the state when the onStart callback runs, so the logged screen
    // follows the step shown at that moment.
    OnLifecycleEvent(
        onStart = {
            logPinScreenEvent(
                isChangedFromOtpFlow = isChangedFromOtpFlow,
                viewModel = viewModel,
                stateDelegate = stateDelegate,
            )
        }
    )

    // Keyed on the view model, collection starts once per instance and is cancelled when the
    // screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect(
            PinCodeNavigationCollector(
                context = context,
                navController = navController,
                isChangedFromOtpFlow = isChangedFromOtpFlow,
                pinViewModel = viewModel,
            )
        )
    }

    // Title, hint and error flag all come from the same state. For example, a Failure gives the
    // create title, isError = true and the error's message as the hint, while ValidPinCode gives
    // the confirm title and confirm hint with no error. resetState serves as both the paste
    // request and the menu-dismiss callback. The filled-code lambda reads the state only when it
    // is called.
    PinCodeContent(
        flowType = flowType,
        title = stringResource(getTitleResId(currentState(stateDelegate))),
        onPrivacyClick = {
            navigateToNextDestination(navController = navController)
        },
        isError = currentState(stateDelegate) is CreatePinCodeState.Failure,
        pinCode = getHintAnnotatedString(currentState(stateDelegate)),
        onCodeInputClick = viewModel::resetState,
        onPinCodeFilled = { pin ->
            viewModel.onPinSubmitted(
                currentState = currentState(stateDelegate),
                pinCode = pin,
                deviceId = context.secureDeviceId(),
            )
        },
        onExitRequest = back
    )
}

/**
 * Reading .value at call time lets lambdas get the latest state rather than one captured during
 * composition. Inside composition, the same read also subscribes to recomposition.
 */
private fun currentState(
    stateDelegate: State<CreatePinCodeState>,
): CreatePinCodeState = stateDelegate.value

/**
 * ValidPinCode maps to the confirm screen, and every other state, including PinCodeConfirmed and
 * Failure, maps to the create screen. trackByRole is given a customer builder and an agent builder
 * for the same screen.
 */
private fun logPinScreenEvent(
    isChangedFromOtpFlow: Boolean,
    viewModel: CreatePinViewModel,
    stateDelegate: State<CreatePinCodeState>,
) {
    val analyticsScreen =
        when (currentState(stateDelegate)) {
            is CreatePinCodeState.ValidPinCode ->
                getConfirmPinAnalyticsScreen(isChangedFromOtpFlow = isChangedFromOtpFlow)

            else -> getCreatePinAnalyticsScreen(isChangedFromOtpFlow = isChangedFromOtpFlow)
        }

    viewModel.trackByRole(
        { AnalyticsProcessor.CustomerScreenView(analyticsScreen) },
        { AnalyticsProcessor.AgentScreenView(analyticsScreen) },
    )
}

/**
 * The only destination reached from here is the privacy policy, opened from the disclaimer click.
 */
private fun navigateToNextDestination(
    navController: NavController,
) {
    navController.navigateTo(
        Destination.PrivacyPolicy.toDirection(),
    )
}

/**
 * Makes the same confirm-screen choice as the ValidPinCode branch of logPinScreenEvent, but tracks
 * it through a TrackAnalyticsUseCase instead of the view model.
 */
internal fun logConfirmPinScreen(
    trackAnalyticsUseCase: TrackAnalyticsUseCase,
    isChangedFromOtpFlow: Boolean,
) {
    val analyticsScreen = getConfirmPinAnalyticsScreen(isChangedFromOtpFlow = isChangedFromOtpFlow)
    trackAnalyticsUseCase.trackByRole(
        { AnalyticsProcessor.CustomerScreenView(analyticsScreen) },
        { AnalyticsProcessor.AgentScreenView(analyticsScreen) },
    )
}

/**
 * true selects the forgot-PIN confirm screen, and false selects the onboarding confirm screen.
 */
private fun getConfirmPinAnalyticsScreen(
    isChangedFromOtpFlow: Boolean,
): AnalyticsScreen =
    if (isChangedFromOtpFlow) {
        AnalyticsScreen.FORGOT_PIN_CONFIRM_NEW_PIN
    } else {
        AnalyticsScreen.ONBOARDING_CONFIRM_PIN
    }

/**
 * true selects the forgot-PIN create screen, and false selects the onboarding create screen.
 */
private fun getCreatePinAnalyticsScreen(
    isChangedFromOtpFlow: Boolean,
): AnalyticsScreen =
    if (isChangedFromOtpFlow) {
        AnalyticsScreen.FORGOT_PIN_CREATE_NEW_PIN
    } else {
        AnalyticsScreen.ONBOARDING_CREATE_PIN
    }

@Composable
@ReadOnlyComposable
private fun getHintAnnotatedString(
    state: CreatePinCodeState,
): AnnotatedString {
    val hint = when (state) {
        is CreatePinCodeState.ValidPinCode -> stringResource(R.string.onboarding_confirm_pin_hint)
        is CreatePinCodeState.Failure -> state.error.message.resolveText()
        else -> ""
    }
    return AnnotatedString(hint)
}

/**
 * Idle and Failure get the create title, and the two pin-carrying states get the confirm title.
 * Because CodeInput is keyed on the title, going from Idle to ValidPinCode, or from ValidPinCode
 * to Failure, changes the title and starts the input with empty cells.
 */
private fun getTitleResId(
    state: CreatePinCodeState,
): Int =
    if (state !is CreatePinCodeState.ValidPinCode && state !is CreatePinCodeState.PinCodeConfirmed) {
        R.string.onboarding_create_pin_title
    } else {
        R.string.change_pin_confirm_new
    }

// True when POST_NOTIFICATIONS has not been granted.
@SuppressLint("InlinedApi")
internal fun Context.isNotificationPermissionDenied(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        "android.permission.POST_NOTIFICATIONS"
    ) != PackageManager.PERMISSION_GRANTED
