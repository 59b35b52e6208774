/*
 * Returns the first letter of the profile's first name, or a space when there is none.
 */
package com.melrivo.vtcservice.domain.usecases.profile

class GetUserInitialUseCase(private val getUserProfileUseCase: GetUserProfileUseCase) {

    suspend operator fun invoke(): Char = getUserProfileUseCase()?.firstName?.firstOrNull() ?: ' '

}
