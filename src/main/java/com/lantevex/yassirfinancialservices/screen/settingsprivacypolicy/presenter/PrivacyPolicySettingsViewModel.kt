/*
 * Loads the privacy policy for a language code and exposes the result as a UiState flow, which
 * starts as Loading. setLanguage must run before fetchPrivacyPolicy or retryFetch, because
 * language is lateinit and reading it unset throws. A success stores resp.content, and any failure
 * becomes a Failure.
 */
package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PrivacyPolicySettingsViewModel(
    private val getPrivacyPolicy: GetPrivacyPolicyUseCase
) : ViewModel() {

    private val privacyPolicyMutableState = MutableStateFlow<UiState<String>>(UiState.Loading)
    val privacyPolicyState = privacyPolicyMutableState.asStateFlow()

    /**
     * This is assigned only by setLanguage, and each fetch reuses the last value.
     */
    private lateinit var language: String

    /**
     * A plain fetch does not reset the state to Loading, so the previous Success or Failure stays
     * visible until the new result arrives.
     */
    fun fetchPrivacyPolicy() = viewModelScope.launch {
        getPrivacyPolicy.getPrivacyPolicy(code = language).onSuccess { resp ->
            privacyPolicyMutableState.value = UiState.Success(resp.content)
        }.onFailure {
            postError(it)
        }
    }

    fun setLanguage(language: String) {
        this.language = language
        fetchPrivacyPolicy()
    }
    /**
     * Setting Loading first makes the screen show progress again before the repeated request ends.
     */
    fun retryFetch() {
        privacyPolicyMutableState.value = UiState.Loading
        fetchPrivacyPolicy()
    }

    /**
     * Only ApiException.NoInternet maps to NoInternetError. Every other throwable, including other
     * ApiException cases, maps to GenericError.
     */
    private fun postError(e: Throwable) {
        privacyPolicyMutableState.value = UiState.Failure(
           when (e) {
                is ApiException.NoInternet -> ErrorType.NoInternetError
                else -> ErrorType.GenericError
           }
        )
    }

}
