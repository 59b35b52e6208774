/*
 * Caches a single SaveUserAgeRestrictionUseCase built on the store from
 * AgeRestrictionRepositoryProvider. getUseCase() creates it on the first call, and clear()
 * discards it together with the store reference.
 */
package com.melrivo.darkstore.di.containers.modules.ageRestriction.businessLogic

import com.melrivo.darkstore.di.containers.modules.ageRestriction.data.AgeRestrictionRepositoryProvider
import com.melrivo.darkstore.modules.ageRestriction.businessLogic.usercases.saveUserAgeRestrictionUseCase.SaveUserAgeRestrictionUseCase

object SaveUserAgeRestrictionUseCaseProvider {
    private var useCase: SaveUserAgeRestrictionUseCase? = null

    /**
     * Clears the UseCase reference.
     */
    fun clear() {
        AgeRestrictionRepositoryProvider.clear()
        useCase = null
    }

    /**
     * Returns a concrete SaveUserAgeRestrictionUseCase
     */
    fun getUseCase(): SaveUserAgeRestrictionUseCase {
        // After clear(), the next call builds a new use case, but the store it receives is again
        // the single AgeRestrictionStoreImpl.
        if (useCase == null) {
            useCase =
                SaveUserAgeRestrictionUseCase(AgeRestrictionRepositoryProvider.getRepository())
        }
        return useCase!!
    }
}
