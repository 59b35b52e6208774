/*
 * Drives an OTP entry screen: on creation it requests a code, then publishes UI state through a
 * StateFlow and one-off navigation effects through an event channel. After a successful request it
 * stores the expiration time, enables input, observes the expiration countdown and starts SMS
 * consent. Codes from an SMS or typed by the user go through validation. A valid code stops the
 * countdown and emits GoToResetPin. Any other result re-enables input, unless the attempt limit
 * was reached, and shows a hint. The request coroutine and the countdown coroutine share
 * requestJob, so a new request or a valid code cancels whichever is running.
 */
package com.lantevex.yassirfinancialservices.screen.otp.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.model.LockCountdown
import com.lantevex.yassirfinancialservices.domain.user.model.OtpExtractionResult
import com.lantevex.yassirfinancialservices.domain.user.model.OtpResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetOtpExpirationStatusUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.OtpCodeExtractor
import com.lantevex.yassirfinancialservices.domain.user.usecase.OtpExpirationStatusFlowUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.RequestOtpCodeUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.SmsConsentStarter
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateOtpCodeUseCase
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtpViewModel(
    private val requestOtpCode: RequestOtpCodeUseCase,
    private val validateOtpCode: ValidateOtpCodeUseCase,
    private val getOtpExpirationStatus: GetOtpExpirationStatusUseCase,
    private val getOtpExpirationStatusFlow: OtpExpirationStatusFlowUseCase,
    private val extractOtpCodeFromMessage: OtpCodeExtractor,
    private val startSmsUserConsent: SmsConsentStarter,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * First holds the request coroutine, then onOtpRequested replaces it with the countdown
     * coroutine; cancelling it stops whichever is current.
     */
    private var requestJob: Job? = null

    private val mutableState = MutableStateFlow(OtpState())
    val state = mutableState.asStateFlow()

    private val eventChannel = EventChannel<OtpEffect>()
    val events = eventChannel.asFlow()

    /**
     * Input stays disabled from here until the request succeeds.
     */
    init { requestOtp() }

    fun onSmsReceived(message: String) {
        // Drops SMS messages while input is disabled, such as during validation or before a code
        // has been issued, so a code is not submitted twice.
        if (!mutableState.value.isEnabled) return
        when (val result = extractOtpCodeFromMessage.extractOtp(message)) {
            is OtpExtractionResult.Found -> onOtpFilled(result.code)
            is OtpExtractionResult.NotFound -> Unit
        }
    }

    fun onOtpFilled(value: String) {
        // Disabling before launching blocks further submissions until validation returns.
        mutableState.update { it.copy(isEnabled = false, hintType = null) }

        viewModelScope.launch {
            val result = validateOtpCode(value)
            if (result is OtpResult.OtpValid) {
                // Stops the countdown so it cannot re-enable input or change the hint after
                // navigation.
                requestJob?.cancel()
                eventChannel.send(OtpEffect.GoToResetPin(result.otpId))
            } else {
                // OtpLimitReached leaves input disabled and maps to Pending; OtpInvalid re-enables
                // input with WrongCode.
                mutableState.update {
                    it.copy(
                        isEnabled = result != OtpResult.OtpLimitReached,
                        hintType = result.toOtpFeedback()
                    )
                }
            }
        }
    }

    private fun onOtpRequested(time: ZonedDateTime) {
        mutableState.update {
            it.copy(
                expirationDate = time,
                isEnabled = true,
                hintType = OtpVerificationStatus.StatusInfo(getOtpExpirationStatus.getStatus(time))
            )
        }

        requestJob = viewModelScope.launch {
            getOtpExpirationStatusFlow.observeOtpExpiration(time)
                // Ignore active countdown updates while an active hint is already shown
                .filterNot {
                    mutableState.value.hintType?.isActive() == true && it is LockCountdown.Active
                }
                .collect { status ->
                    mutableState.update {
                        // Input is enabled only while the countdown is Active; any other status
                        // disables it.
                        it.copy(
                            isEnabled = status is LockCountdown.Active,
                            hintType = OtpVerificationStatus.StatusInfo(status)
                        )
                    }
                }
        }

        // Called after the countdown observer is launched, so state is already set when consent
        // starts.
        startSmsUserConsent.startSmsConsent()
    }

    /**
     * Uses the same NoInternet-to-Expired, otherwise-Verified mapping as the generic-error branch
     * of toOtpFeedback; isEnabled stays false from requestOtp.
     */
    private fun onOtpError(e: Throwable) {
        mutableState.update {
            it.copy(
                hintType = if (e is ApiException.NoInternet)
                    OtpVerificationStatus.Expired
                else
                    OtpVerificationStatus.Verified
            )
        }
    }

    fun refreshExpirationStatus() {
        mutableState.update {
            // Recomputes the status synchronously from the stored expiration date instead of
            // waiting for the next flow emission.
            val status = getOtpExpirationStatus.getStatus(it.expirationDate)
            it.copy(
                isEnabled = status is LockCountdown.Active,
                hintType = OtpVerificationStatus.StatusInfo(status)
            )
        }
    }

    fun onResetError() {
        mutableState.update { it.copy(hintType = null) }
    }

    fun requestOtp() {
        // Cancelling first keeps an older request or countdown from overwriting the state of this
        // one.
        requestJob?.cancel()
        mutableState.update { it.copy(isEnabled = false, hintType = null) }

        requestJob = viewModelScope.launch {
            requestOtpCode()
                .onSuccess { onOtpRequested(it) }
                .onFailure { onOtpError(it) }
        }
    }

    /**
     * The OtpValid branch only completes the when; onOtpFilled handles valid results before
     * calling this.
     */
    private fun OtpResult.toOtpFeedback(): OtpVerificationStatus? = when (this) {
        is OtpResult.OtpValid -> null
        OtpResult.OtpInvalid -> OtpVerificationStatus.WrongCode
        OtpResult.OtpLimitReached -> OtpVerificationStatus.Pending
        is OtpResult.OtpGenericError -> if (reason is ApiException.NoInternet)
            OtpVerificationStatus.Expired
        else
            OtpVerificationStatus.Verified
    }
}
