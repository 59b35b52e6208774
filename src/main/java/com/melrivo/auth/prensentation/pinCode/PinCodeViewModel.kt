/*
 * Drives PIN verification for one phone number and exposes the PIN result, the remaining countdown
 * time and one-shot messages as LiveData. A 60-second resend countdown starts on creation and
 * restarts after each successful or failed PIN request. When the countdown finishes, the status
 * becomes an error carrying PinTimerRanOutException. checkPin and requestPin collect repository
 * flows in viewModelScope and push what they receive into the LiveData.
 */
package com.melrivo.auth.prensentation.pinCode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.auth.common.util.Event
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.data.network.model.exception.PinTimerRanOutException
import com.melrivo.auth.domain.model.PinResponse
import com.melrivo.auth.domain.repository.Repository
import kotlinx.coroutines.launch

internal class PinCodeViewModel(
    state: SavedStateHandle,
    private val repository: Repository,
    phoneNumber: String,
    private val resendTimer: ResendCodeTimer = ResendCodeTimer(60_000, 1000)
) : ViewModel() {

    /**
     * Starts as Idle, so resetStatus leaves this initial value unchanged.
     */
    private val pinStatus: MutableLiveData<Result<PinResponse>> =
        MutableLiveData(Result.Idle)
    private val message = MutableLiveData<Event<String>>()
    private val timeLeft = MutableLiveData<Long>()
    fun getMessage(): LiveData<Event<String>> = message
    private val phoneNumber: String

    init {
        // The number is written here before the last init line reads it back, so phoneNumber comes
        // from the saved state rather than straight from the argument.
        state.set("phone", phoneNumber)
        resendTimer.setFinishListener {
            pinStatus.value =
                Result.Error(PinTimerRanOutException("Pin timer ran out"))
        }
        resendTimer.setTickListener { timeLeft.value = it }
        resendTimer.start()
        this.phoneNumber = state.get("phone") ?: ""
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops further callbacks, and clearing the listeners drops the lambdas that
        // write into this ViewModel's LiveData.
        resendTimer.cancel()
        resendTimer.clearTickListener()
        resendTimer.clearFinishListener()
    }

    fun getPinStatus(): LiveData<Result<PinResponse>> = pinStatus
    fun checkPin(pin: String) {
        viewModelScope.launch {
            repository.checkPin(
                phoneNumber, pin
            ).collect {
                pinStatus.value = it
            }
        }
    }

    fun requestPin(successMessage: String) {
        viewModelScope.launch {
            repository.requestPin(phoneNumber).collect {
                if (it is Result.Success) {
                    showMessage(successMessage)
                    startTimer()
                }
                // An error goes to pinStatus and the countdown restarts, as after a success. Any
                // other result, such as Loading, is ignored here.
                if (it is Result.Error) {
                    pinStatus.value = it
                    startTimer()
                }
            }

        }
    }

    fun getTimeLeft(): LiveData<Long> = timeLeft

    fun cancelTimer() {
        resendTimer.cancel()

    }

    private fun showMessage(message: String) {
        this.message.value = Event(message)
    }

    /**
     * For example, an Error left by the timer becomes Idle, while Loading stays until the running
     * check emits its next value.
     */
    fun resetStatus() {
        // Only other states, such as Success or Error, are moved back to Idle.
        if (pinStatus.value != Result.Idle && pinStatus.value != Result.Loading)
            pinStatus.value = Result.Idle
    }

    private fun startTimer() {
        resendTimer.start()
    }
}
