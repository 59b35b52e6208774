/*
 * Decides how login goes on and exposes the outcome as LiveData. loginResult first looks for a
 * phone pair, taken from the SavedStateHandle arguments or else from
 * accountUserCachedPhoneUseCase. With a pair, it passes on every accountLoginUseCase result and
 * refreshes the session before each Success. Without one, it emits Unverified unless
 * accountUserProfileIdUseCase returns true. In that case it logs the stored profile to analytics,
 * refreshes the session and emits Success.
 */
package com.melrivo.express_account.ui.login

import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.melrivo.express_account.domain.repository.AccountRepository
import com.melrivo.express_account.domain.usecase.AccountLoginUseCase
import com.melrivo.express_account.domain.usecase.GetCurrencyInfoUseCase
import com.melrivo.express_account.domain.usecase.GetUserProfileUseCase
import com.melrivo.express_account.domain.usecase.IsLoggedInUseCase
import com.melrivo.express_common.interactor.AnalyticsTracker

class LoginScreenViewModel(
    savedStateHandle: SavedStateHandle,
    accountRepo: AccountRepository,
    analytics: AnalyticsTracker,
    private val accountLoginUseCase: AccountLoginUseCase,
    private val accountUserProfileUseCase: GetUserProfileUseCase,
    private val accountUserProfileIdUseCase: IsLoggedInUseCase,
    private val accountUserCachedPhoneUseCase: GetCurrencyInfoUseCase,
) : ViewModel() {

    /**
     * Both keys are read once, at construction, and they are used only if both are non-null.
     */
    private val countryCode: String? = savedStateHandle["auth_country_code"]
    private val phoneNumber: String? = savedStateHandle["auth_phone_number"]


    //Log in with the known phone number, otherwise fall back to the stored user profile.
    val loginResult = liveData<LoginResult> {
        fetchPhoneNumber()?.apply {
            // first is the country code and second the number, and the collect call forwards each
            // result as it arrives.
            accountLoginUseCase(first, second).collect { result ->
                if (result is LoginResult.Success) {
                    accountRepo.refreshSession()
                }
                emit(result)
            }
            // The return stops the block from falling through to the profile branch after the
            // login flow completes.
            return@liveData
        }

        // When this returns false, no profile is read and nothing is logged.
        if (!accountUserProfileIdUseCase()) {
            emit(LoginResult.Unverified)
            return@liveData
        }

        val user = accountUserProfileUseCase()
        analytics.logEvent(
            userId = user.userId,
            userName = user.userName,
            lastName = user.lastName,
            email = user.email,
            phone = user.countryCode + user.phoneNumber,
        )
        accountRepo.refreshSession()
        emit(LoginResult.Success)
    }

    //Get phone number from previous screen if exists, otherwise use the cached number
    private suspend fun fetchPhoneNumber(): Pair<String, String>? {
        // If only one argument is present, the pair is dropped and the cached value is used.
        if (countryCode != null && phoneNumber != null) return countryCode to phoneNumber
        val cachedPhone = accountUserCachedPhoneUseCase()

        // An empty country code or number counts the same as no cache, so null sends loginResult
        // to the profile branch.
        return if (cachedPhone == null || cachedPhone.first.isEmpty() || cachedPhone.second.isEmpty()) {
            null
        } else {
            cachedPhone
        }
    }

    @Stable
    sealed class LoginResult {
        object Unverified : LoginResult()
        object Loading : LoginResult()
        object Success : LoginResult()
    }
}
