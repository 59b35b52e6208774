/*
 * Reads the age-restriction flag from the store and turns it into a status object, so callers
 * match on Restricted or NotRestricted instead of a Boolean.
 */
package com.melrivo.darkstore.modules.ageRestriction.businessLogic.usercases.getUserAgeRestrictionUseCase

import com.melrivo.darkstore.repositories.ageRestrictionRepository.AgeRestrictionStore

class GetUserAgeRestrictionUseCase(
    private val ageRestrictionRepository: AgeRestrictionStore,
) {
    operator fun invoke(): AgeRestrictionStatus {
        val isRestricted = ageRestrictionRepository.isAgeRestricted
        // Both Boolean values are covered, so the when needs no else branch.
        return when (isRestricted) {
            true -> AgeRestrictionStatus.Restricted
            false -> AgeRestrictionStatus.NotRestricted
        }
    }

    sealed interface AgeRestrictionStatus {
        object Restricted : AgeRestrictionStatus
        object NotRestricted : AgeRestrictionStatus
    }
}
