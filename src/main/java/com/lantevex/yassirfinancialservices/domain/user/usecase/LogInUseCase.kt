package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldWith
import com.lantevex.yassirfinancialservices.domain.user.data.UserAuthRepository
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails

class LogInUseCase(
    private val loginRepository: UserAuthRepository,
    private val getUserOnboardingDetails: GetUserOnboardingDetailsUseCase,
    private val getFlowTypeUseCase: GetFlowTypeUseCase
) {

    /**
     * Fetches [UserOnboardingDetails] to derive the phone number,
     * then delegates to [logIn] with that phone number.
     *
     * @param password The user's entered PIN.
     */
    suspend operator fun invoke(password: String): AuthStatus {
        // A failure to load onboarding details is mapped like a failed login, so no login request
        // is sent without a phone number.
        return getUserOnboardingDetails()
            .fold(
                onSuccess = { userDetails ->
                    logIn(buildPhoneNumber(userDetails), password)
                },
                onFailure = { exception ->
                    exception.toErrorResult()
                }
            )
    }

    /**
     * Submits the login attempt through the repository method matching the active flow type.
     *
     * - Customer / Driver → [UserAuthRepository.logIn]
     * - Agent            → [UserAuthRepository.logInAgent]
     *
     * @param phone    Full phone number string.
     * @param password The user's entered PIN.
     * @return [AuthStatus.Success] when the login succeeds, or a typed error status otherwise.
     */
    suspend fun logIn(phone: String, password: String): AuthStatus {
        // This `when` has no else branch, so a new FlowType must get its own repository call here.
        val result = when (getFlowTypeUseCase()) {
            FlowType.Customer, FlowType.Driver -> {
                loginRepository.logIn(phone, password)
            }

            FlowType.Agent -> {
                loginRepository.logInAgent(phone, password)
            }
        }
        // The success payload is discarded; only success or failure decides the status.
        return result.fold(
            onSuccess = {
                AuthStatus.Success
            },
            onFailure = {
                it.toErrorResult()
            }
        )
    }

    /** Builds the full phone number from its country code and national number. */
    private fun buildPhoneNumber(details: UserOnboardingDetails): String {
        val phoneNumber = details.phoneNumber.parts
        // Nothing is inserted between the parts, e.g. "213" and "555123456" become "213555123456".
        return "${phoneNumber.countryCode}${phoneNumber.nationalNumber}"
    }

    /**
     * Converts a backend [ApiException.Response] into a typed [AuthStatus].
     */
    internal fun ApiException.Response.toLogInResult(): AuthStatus {
        return when (statusCode) {
            // BadRequest → wrong PIN; extract how many retries remain from the error envelope.
            ApiErrorCode.BadRequest -> {
                val retriesLeft = additionalParams.getInt("retries_left")
                AuthStatus.WrongPin(retriesLeft = retriesLeft)
            }
            // All other API errors map to a generic error.
            else -> AuthStatus.GenericError
        }
    }

    /**
     * Maps a [Throwable] from a failed result into a typed [AuthStatus].
     *
     * @receiver The [Throwable] carried by a failed [Result].
     * @return The corresponding [AuthStatus] for the failure.
     */
    private fun Throwable.toErrorResult(): AuthStatus {
        // Network errors become NoInternet and server errors become Unauthorized. The
        // parameter-error value goes straight into WalletLocked's constructor.
        return foldWith(
            onNoInternet = { AuthStatus.NoInternet },
            onUnauthorized = { AuthStatus.Unauthorized },

            onResponse = { it.toLogInResult() },
            onWalletLocked = AuthStatus::WalletLocked,
            // --- Fallback for unmapped ApiException subtypes --------------------------
            onOther = { AuthStatus.GenericError },
        )
    }
}
