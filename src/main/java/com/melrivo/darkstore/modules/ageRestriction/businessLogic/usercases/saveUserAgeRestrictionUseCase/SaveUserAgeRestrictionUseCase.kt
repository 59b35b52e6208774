/*
 * Writes the given flag to the age-restriction store and reports Saved; Saved is the only outcome,
 * so every call returns it.
 */
package com.melrivo.darkstore.modules.ageRestriction.businessLogic.usercases.saveUserAgeRestrictionUseCase

import com.melrivo.darkstore.repositories.ageRestrictionRepository.AgeRestrictionStore

class SaveUserAgeRestrictionUseCase(
    private val ageRestrictionRepository: AgeRestrictionStore,
){
    operator fun invoke(isUserAgeRestricted: Boolean): SaveResult {
        ageRestrictionRepository.isAgeRestricted = isUserAgeRestricted
        return SaveResult.Saved
    }

    sealed interface SaveResult {
        object Saved : SaveResult
    }
}
