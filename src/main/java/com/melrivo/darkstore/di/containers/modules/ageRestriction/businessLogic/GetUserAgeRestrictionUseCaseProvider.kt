/*
 * Lazily builds one GetUserAgeRestrictionUseCase on the store from
 * AgeRestrictionRepositoryProvider, then returns that cached instance until clear() drops it along
 * with the store reference.
 */
package com.melrivo.darkstore.di.containers.modules.ageRestriction.businessLogic

import com.melrivo.darkstore.di.containers.modules.ageRestriction.data.AgeRestrictionRepositoryProvider
import com.melrivo.darkstore.modules.ageRestriction.businessLogic.usercases.getUserAgeRestrictionUseCase.GetUserAgeRestrictionUseCase

object GetUserAgeRestrictionUseCaseProvider {
    private var useCase: GetUserAgeRestrictionUseCase? = null

    /**
     * Clears the UseCase reference.
     */
    fun clear() {
        // This also resets the store reference that SaveUserAgeRestrictionUseCaseProvider shares.
        AgeRestrictionRepositoryProvider.clear()
        useCase = null
    }

    /**
     * Returns a concrete GetUserAgeRestrictionUseCase
     */
    fun getUseCase(): GetUserAgeRestrictionUseCase {
        if (useCase == null) {
            useCase =
                GetUserAgeRestrictionUseCase(AgeRestrictionRepositoryProvider.getRepository())
        }
        return useCase!!
    }
}
