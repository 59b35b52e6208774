/*
 * Validates an OTP through the user service and maps the outcome to an OtpResult. Success becomes
 * OtpValid, API response errors are sorted by mapApiError, and any other failure becomes a generic
 * error that wraps it.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.OtpResult
import javax.inject.Inject

class ValidateOtpCodeUseCase @Inject constructor(
    private val userRepository: UserService
) {

    suspend operator fun invoke(otp: String): OtpResult {
        return userRepository.validateOtp(otp).fold(
            onSuccess = { OtpResult.OtpValid(it) },
            onFailure = { e ->
                if (e is ApiException.Response) mapApiError(e) else OtpResult.OtpGenericError(e)
            },
        )
    }

    fun mapApiError(response: ApiException.Response): OtpResult {
        // Only the error_message_key param decides the result, and any other key becomes a generic
        // error that keeps the response.
        return when (response.additionalParams.optString("error_message_key")) {
            "CODE_PIN_NOT_VALID" -> OtpResult.OtpInvalid
            "MAX_FAILURE_CHECK_PIN" -> OtpResult.OtpLimitReached
            else -> OtpResult.OtpGenericError(response)
        }
    }
}
