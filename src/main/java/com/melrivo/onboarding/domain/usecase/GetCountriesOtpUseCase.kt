/*
 * Exposes the repository's OTP country flow as a callable object, returning it unchanged.
 */
package com.melrivo.onboarding.domain.usecase

import com.melrivo.onboarding.domain.repository.OnBoardingRepository

class GetCountriesOtpUseCase(private val onBoardingRepository: OnBoardingRepository) {
    suspend operator fun invoke() = onBoardingRepository.getCountryListForOtp()
}
