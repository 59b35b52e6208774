/*
 * Keeps one AgeRestrictionViewModelFactory wired with the use cases from the save and get
 * providers. It is created on the first getFactory() call and rebuilt after clear().
 */
package com.melrivo.darkstore.di.containers.modules.ageRestriction.presentation

import com.melrivo.darkstore.di.containers.modules.ageRestriction.businessLogic.GetUserAgeRestrictionUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.ageRestriction.businessLogic.SaveUserAgeRestrictionUseCaseProvider

object AgeRestrictionViewModelProvider {
    private var factory: AgeRestrictionViewModelFactory? = null

    /**
     * Clears the ViewModelFactory reference and its dependencies.
     */
    fun clear() {
        // Both use-case providers are cleared first, so a factory built afterwards gets newly
        // created use cases instead of the previously cached ones.
        SaveUserAgeRestrictionUseCaseProvider.clear()
        GetUserAgeRestrictionUseCaseProvider.clear()
        factory = null
    }

    /**
     * Returns the reference to a ViewModelFactory.
     */
    fun getFactory(): AgeRestrictionViewModelFactory {
        if (factory == null) {
            factory =
                AgeRestrictionViewModelFactory(
                    SaveUserAgeRestrictionUseCaseProvider.getUseCase(),
                    GetUserAgeRestrictionUseCaseProvider.getUseCase()
                )
        }
        return factory!!
    }
}
