/*
 * Returns the fetched profile's phone, or null when the profile or the phone is missing.
 */
package com.melrivo.vtcservice.domain.usecases.profile

class GetUserPhoneUseCase(private val getUserProfileUseCase: GetUserProfileUseCase) {

    suspend operator fun invoke(): String? = getUserProfileUseCase()?.phone

}
