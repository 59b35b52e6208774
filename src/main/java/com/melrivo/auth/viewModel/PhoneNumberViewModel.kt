/*
 * Runs the phone-number step of sign-in. requestPin saves the number and copies each Result from
 * the repository's pin-request flow into authState, which starts as Idle. The store methods hand
 * credentials or the chosen country to the repository in coroutines tied to the ViewModel's
 * lifetime. returnToIdle lets the observer reset authState once it has handled a result.
 */
package com.melrivo.auth.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.auth.model.Country
import com.melrivo.auth.model.domain.PhoneResponse
import com.melrivo.auth.model.network.Result
import com.melrivo.auth.repository.Repository
import com.melrivo.storage.auth.model.UserCredentialsData

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class PhoneNumberViewModel(private val repository: Repository) : ViewModel() {
    private val _authState = MutableLiveData<Result<PhoneResponse>>(Result.Idle)
    val authState: LiveData<Result<PhoneResponse>> = _authState
    var phoneNumber = ""

    fun requestPin(phoneNumber: String) {
        // The number is saved before the request starts, so it holds the latest number even if the
        // request then fails.
        this.phoneNumber = phoneNumber
        viewModelScope.launch {
            repository.requestPin(phoneNumber).collect {
                _authState.value = it
            }
        }
    }

    fun storeUserToken(userCredentialsData: UserCredentialsData) {
        viewModelScope.launch {
            repository.storeToken(userCredentialsData)
        }
    }

    fun storeCountry(country: Country?) {
        viewModelScope.launch {
            // A null country is dropped with no repository call.
            country?.let { repository.storeCountry(it) }
        }
    }

    fun toUserCredentials(phoneResponse: PhoneResponse): UserCredentialsData {
        return repository.phoneResponseToUserCredentials(phoneResponse)
    }

    fun returnToIdle() {
        _authState.value = Result.Idle
    }
}
