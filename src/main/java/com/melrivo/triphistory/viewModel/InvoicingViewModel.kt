/*
 * Checks an email address and asks the repository to send a trip's details to it, reporting
 * progress and errors through one LiveData. The state starts as Result.Loading. A bad address sets
 * Result.Error with InvalidEmailException, and each value the repository flow emits replaces the
 * state. clearState puts it back to Loading.
 */
package com.melrivo.triphistory.viewModel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.triphistory.data.TripHistoryRepository
import com.melrivo.triphistory.exceptions.InvalidEmailException
import com.melrivo.triphistory.model.Message2
import com.melrivo.triphistory.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class InvoicingViewModel(private val repository: TripHistoryRepository) : ViewModel() {

    private val state = MutableLiveData<Result<Message2?>>(Result.Loading)

    fun getState(): LiveData<Result<Message2?>> = state

    /**
     * A valid address leaves the state as it is; only a failure writes to it.
     */
    fun validateEmail(email: String): Boolean {
        val isEmailValid = isEmailFormatValid(email)
        if (!isEmailValid) {
            state.value = Result.Error(InvalidEmailException())
        }
        return isEmailValid
    }

    /**
     * An empty string is rejected before the platform pattern runs.
     */
    private fun isEmailFormatValid(email: String): Boolean =
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun requestTripDetails(tripId: String, email: String) {
        viewModelScope.launch {
            if (validateEmail(email)) {
                // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
                repository.requestTripDetails(tripId, email).collect(TripDetailsCollector())
            }
        }
    }

    fun clearState() {
        state.value = Result.Loading
    }

    private inner class TripDetailsCollector : FlowCollector<Result<Message2?>> {
        override suspend fun emit(value: Result<Message2?>) {
            emitState(value)
        }

        private suspend fun emitState(result: Result<Message2?>) {
            // Setting value directly depends on collection running on the main thread, which
            // viewModelScope's main dispatcher provides.
            state.value = result
        }
    }
}
