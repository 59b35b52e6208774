/*
 * Drives the privacy policy screen by fetching the policy text for a language and then confirming
 * acceptance, publishing each outcome as a UiState. The expected order is setLanguage first, which
 * triggers the fetch, then loadPolicy, which fetches again if nothing was received yet or confirms
 * once a policy is held. Each request runs in viewModelScope, and its Result becomes either a
 * Success state or a Failure state. Analytics tracking is exposed on the view model by delegating
 * TrackAnalyticsUseCase to the injected implementation.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy
import com.lantevex.yassirfinancialservices.domain.user.usecase.ConfirmPrivacyPolicyUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PrivacyPolicyViewModel(
    private val getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
    private val confirmPrivacyPolicy: ConfirmPrivacyPolicyUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * Starts as Loading and is replaced by each Success or Failure, so the latest outcome always
     * wins.
     */
    private val stateFlow = MutableStateFlow<UiState<PrivacyPolicyState>>(UiState.Loading)
    val state = stateFlow.asStateFlow()
    /**
     * Set only after a successful fetch; it decides whether loadPolicy fetches or accepts.
     */
    private var currentPolicy: PrivacyPolicy? = null
    /**
     * lateinit, so setLanguage must run before any fetch or loadPolicy call, or reading it throws.
     */
    private lateinit var language: String

    fun setLanguage(language: String) {
        this.language = language
        fetchPrivacyPolicy()
    }

    /**
     * One action serves two purposes: it retries the fetch after a failure, and it confirms
     * acceptance once policy text has arrived.
     */
    fun loadPolicy() = if (currentPolicy == null) fetchPrivacyPolicy() else acceptPrivacyPolicy()

    fun fetchPrivacyPolicy() = viewModelScope.launch {
        val result = getPrivacyPolicyUseCase.getPrivacyPolicy(code = language)
        if (result.isSuccess) {
            emitPolicyReceived(result.getOrThrow())
        }
        // A Result is either success or failure, so each call emits exactly one new state.
        result.exceptionOrNull()?.let { emitError(it) }
    }

    fun acceptPrivacyPolicy() = viewModelScope.launch {
        val result = confirmPrivacyPolicy.invoke()
        if (result.isSuccess) {
            emitPolicyAccepted()
        }
        result.exceptionOrNull()?.let { emitError(it) }
    }

    private fun emitPolicyAccepted() {
        stateFlow.value = UiState.Success(PrivacyPolicyState.PolicyAccepted)
    }

    private fun emitPolicyReceived(policy: PrivacyPolicy) {
        currentPolicy = policy
        stateFlow.value = UiState.Success(PrivacyPolicyState.PolicyReceived(policy.content))
    }

    private fun emitError(e: Throwable) {
        // ApiException.NoInternet maps to NoInternetError; every other throwable becomes
        // GenericError.
        stateFlow.value = UiState.Failure(
            error = if (e is ApiException.NoInternet) ErrorType.NoInternetError else ErrorType.GenericError
        )
    }

}
