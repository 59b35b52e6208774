/*
 * Returns the fetched profile's user ID, or null when there is no profile.
 */
package com.melrivo.vtcservice.domain.usecases.profile

class GetUserIdUseCase(private val getUserProfileUseCase: GetUserProfileUseCase) {

    suspend operator fun invoke(): String? = getUserProfileUseCase()?.userID

}
