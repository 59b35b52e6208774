/*
 * Reports whether any profile scope equals the string form of the B2B account type, and gives
 * false when the profile or its scopes are null.
 */
package com.melrivo.vtcservice.domain.usecases.profile

import com.melrivo.vtcservice.domain.model.AccountType

class IsUserProfileB2bUseCase(
    private val getUserProfileUseCase: GetUserProfileUseCase
) {

    suspend operator fun invoke(): Boolean =
        getUserProfileUseCase()?.scopes?.any { it.scope == AccountType.B2B.toString() } ?: false
}
