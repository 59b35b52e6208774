/*
 * Connects OtpViewModel to OtpContent and to the Google Play services SMS consent flow. View-model
 * state becomes the input's enabled flag, error flag and hint text, taps and a filled code go back
 * to the view model, and a GoToResetPin effect moves on to PIN creation. A successful SMS
 * Retriever broadcast has its consent intent checked by isPlayServicesConsentIntent before launch,
 * and the returned message reaches onSmsReceived. buildResendText maps each verification status to
 * the text shown with the code input.
 */
package com.lantevex.yassirfinancialservices.screen.otp.ui

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.user.model.LockCountdown
import com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpEffect
import com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpVerificationStatus
import com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpViewModel
import com.lantevex.yassirfinancialservices.screen.otp.presenter.isActive
import com.lantevex.yassirfinancialservices.ui.components.broadcastreceiver.SystemBroadcastReceiver
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun OtpScreen(
    viewModel: OtpViewModel
) {
    val navController = LocalNavController.current
    val context = LocalContext.current
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Passes one screen-view builder for customers and one for agents to trackByRole, both for the
    // same screen.
    fun trackScreen() {
        viewModel.trackByRole(
            { AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.FORGOT_PIN_OTP_VERIFICATION) },
            { AnalyticsProcessor.AgentScreenView(AnalyticsScreen.FORGOT_PIN_OTP_VERIFICATION) }
        )
    }

    // A refused consent or a result without data does nothing; only a present message extra
    // reaches onSmsReceived, which gets the whole SMS text, not an extracted code.
    val readSmsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val message = result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            if (message != null) {
                viewModel.onSmsReceived(message)
            }
        }
    }

    // Runs on each lifecycle start, so returning from the background logs the screen view again.
    OnLifecycleEvent(
        onStart = {
            trackScreen()
        }
    )

    viewModel.events.collectAsEffectWithLifecycle { event ->
        when (event) {
            is OtpEffect.GoToResetPin -> {
                // popUpTo(Login) drops the entries above Login, this screen among them, so going
                // back from PIN creation does not land on the used code.
                navController.navigateTo(
                    direction = Destination.CreatePinCode.toDirection(event.otpId),
                    navigateOptions = {
                        popUpTo(Destination.Login)
                    }
                )
            }
        }
    }

    // state is a delegated property, so hintType cannot be smart-cast; the explicit cast below is
    // needed to read StatusInfo.status.
    OtpContent(
        isEnabled = state.isEnabled,
        isActive = state.hintType?.isActive() ?: false,
        text = buildResendText(state.hintType),
        onHintClick = {
            if (
                (state.hintType is OtpVerificationStatus.Expired) ||
                (state.hintType is OtpVerificationStatus.StatusInfo && (state.hintType as OtpVerificationStatus.StatusInfo).status is LockCountdown.Expired)
            ) {
                // Only these two states get an underlined send-again or try-again action from
                // buildResendText; during a running countdown or any other status a tap does
                // nothing.
                viewModel.requestOtp()
            }
        },
        onExitClick = {
            navController.popBackStack()
        },
        onCodeFilled = viewModel::onOtpFilled,
        onResetError = viewModel::onResetError,
    )

    // On a successful SMS Retriever broadcast, ask the user for consent to read the message
    SystemBroadcastReceiver(
        systemAction = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
    ) { intent ->
        if (intent == null || intent.action != "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") return@SystemBroadcastReceiver

        // Above TIRAMISU (API 33) the typed getParcelableExtra is used; otherwise the untyped call
        // with as? yields null for a missing extra or one of another type.
        val status = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
        }

        // A missing status or any non-success code, such as a timeout, ends here without a prompt.
        if (status?.statusCode == CommonStatusCodes.SUCCESS) {
            val consentIntent = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT") as? Intent
            }

            // Any exception from resolving or launching the intent is caught and dropped, leaving
            // the code to be typed by hand.
            runCatching {
                if (consentIntent != null && isPlayServicesConsentIntent(context, consentIntent)) {
                    readSmsLauncher.launch(consentIntent)
                }
            }
        }
    }
}

/**
 * Accepts the intent only when it resolves to an activity in the com.google.android.gms package
 * and carries neither URI grant flag. For example, flags 0x1 (read grant) masked with 0x3 give
 * 0x1, so the intent is refused.
 */
private fun isPlayServicesConsentIntent(context: Context, intent: Intent): Boolean {
    val component = intent.resolveActivity(context.packageManager) ?: return false
    val grantFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    return component.packageName == "com.google.android.gms" && (intent.flags and grantFlags) == 0
}

@Composable
@ReadOnlyComposable
fun buildResendText(
    type: OtpVerificationStatus?,
) = when (type) {
    is OtpVerificationStatus.StatusInfo -> buildAnnotatedString {
        when (val status = type.status) {
            is LockCountdown.Active -> withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                // Each part is zero-padded to two digits: minutes 1 and seconds 5 give 01:05.
                append(String.format("%02d:%02d", status.minutes, status.seconds))
            }
            is LockCountdown.Expired -> {
                append(stringResource(StringResourceIds.otp_send_again))
                // The non-breaking space stops a line break from falling between the prefix and
                // the underlined action.
                append('\u00A0')
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(stringResource(StringResourceIds.otp_send_again_underline))
                }
            }
        }
    }

    OtpVerificationStatus.Expired -> buildAnnotatedString {
        append(stringResource(StringResourceIds.error_no_internet_part))
        append('\u00A0')
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(stringResource(StringResourceIds.error_no_internet_part_try_again))
        }
    }

    // These three cases give plain text with no underlined part, matching onHintClick ignoring
    // taps for them.
    OtpVerificationStatus.Verified -> AnnotatedString(stringResource(StringResourceIds.error_unknown_retry))
    OtpVerificationStatus.Pending -> AnnotatedString(stringResource(StringResourceIds.otp_limit_reached))
    OtpVerificationStatus.WrongCode -> AnnotatedString(stringResource(StringResourceIds.otp_wrong_code))
    // No status gives no text; OtpContent then passes an empty string to CodeInput.
    null -> null
}
