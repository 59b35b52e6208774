/*
 * Requests an OTP from the user service and passes its Result, carrying a ZonedDateTime, straight
 * through.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import java.time.ZonedDateTime

class RequestOtpCodeUseCase(private val userRepository: UserService) {

    suspend operator fun invoke(): Result<ZonedDateTime> = userRepository.requestOtp()
}
