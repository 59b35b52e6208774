/*
 * Runs the PIN-entry step for the phone number it was built with: checkPin and requestPin collect
 * repository flows in viewModelScope and publish results through LiveData. A resend moves
 * resendCodeState from SEND_LOADING to ALREADY_SENT and then to SEND_PENDING. While pending, a
 * 30-second CountDownTimer publishes the remaining milliseconds once a second, and when it
 * finishes the state goes back to ALREADY_SENT. A successful resend also posts a one-shot snackbar
 * Event, while a failed resend is written into authState, the same LiveData that checkPin uses.
 */
package com.melrivo.auth.viewModel

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.auth.enums.ResendCodeState
import com.melrivo.auth.model.domain.PinResponse
import com.melrivo.auth.model.network.Result
import com.melrivo.auth.repository.Repository
import com.melrivo.auth.common.util.Event
import com.melrivo.storage.auth.model.UserCredentialsData

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

private const val TIMER_TOTAL: Long = 30 * 1000

private const val TIMER_TICK_INTERVAL: Long = 1 * 1000

internal class PinCodeViewModel(
    state: SavedStateHandle,
    private val repository: Repository,
    phoneNumber: String
) : ViewModel() {
    private val phone: String
    private val _authState = MutableLiveData<Result<PinResponse>>(Result.Idle)
    val authState: LiveData<Result<PinResponse>> = _authState
    private val _snackBarEvent = MutableLiveData<Event<String>>()
    val snackBarEvent: LiveData<Event<String>> = _snackBarEvent
    private val _resendCodeState =
        MutableLiveData<ResendCodeState>(ResendCodeState.NOT_SENT_BEFORE)
    val resendCodeState: LiveData<ResendCodeState> = _resendCodeState
    private val _resendCodeTimerTick = MutableLiveData<Long>()
    val resendCodeTimerTick: LiveData<Long> = _resendCodeTimerTick

    /**
     * The constructor's number is written into the SavedStateHandle under "phone" and read back,
     * falling back to an empty string, so phone is non-null.
     */
    init {
        state["phone"] = phoneNumber
        phone = state.get<String>("phone") ?: ""
    }

    /**
     * Counts down 30000 ms in 1000 ms steps, so observers see values near 30000, 29000 and so on
     * down to 0. Each resend starts this same instance again.
     */
    private val resendCodeTimer = object : CountDownTimer(TIMER_TOTAL, TIMER_TICK_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            _resendCodeTimerTick.value = millisUntilFinished
        }

        override fun onFinish() {
            _resendCodeState.value = ResendCodeState.ALREADY_SENT
        }
    }

    fun checkPin(pin: String) {
        viewModelScope.launch {
            repository.checkPin(phone, pin).collect {
                _authState.value = it
            }
        }
    }

    fun requestPin(successMessage: String) {
        viewModelScope.launch {
            repository.requestPin(phone).collect {
                // Both Success and Error set ALREADY_SENT and then call startTimer, which sets
                // SEND_PENDING, so another resend waits for the timer either way. Idle and any
                // other result are ignored.
                when (it) {
                    is Result.Success -> {
                        _resendCodeState.value = ResendCodeState.ALREADY_SENT
                        emitSnackBarEvent(successMessage)
                        startTimer()
                    }
                    is Result.Error -> {
                        _resendCodeState.value = ResendCodeState.ALREADY_SENT
                        _authState.value = it
                        startTimer()
                    }
                    is Result.Loading -> {
                        _resendCodeState.value = ResendCodeState.SEND_LOADING
                    }

                    else -> {}
                }
            }
        }
    }

    fun resetAuthState() {
        // Only a finished result is cleared. Loading is kept so an in-flight check stays visible,
        // and an Idle value is not written again.
        if (_authState.value != Result.Loading && _authState.value != Result.Idle) {
            _authState.value = Result.Idle
        }
    }

    fun toUserCredentials(pinResponse: PinResponse): UserCredentialsData {
        return repository.pinResponseToUserCredentials(pinResponse)
    }

    private fun emitSnackBarEvent(message: String) {
        _snackBarEvent.value = Event(message)
    }

    /**
     * The timer starts before the state becomes SEND_PENDING, and its onFinish later sets
     * ALREADY_SENT.
     */
    private fun startTimer() {
        resendCodeTimer.start()
        _resendCodeState.value = ResendCodeState.SEND_PENDING
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops any pending ticks or finish callback from writing to LiveData after the
        // ViewModel is cleared.
        resendCodeTimer.cancel()
    }
}
