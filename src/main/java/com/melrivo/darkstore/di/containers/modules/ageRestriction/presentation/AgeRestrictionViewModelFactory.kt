/*
 * Creates view models reflectively and passes each one the two age-restriction use cases this
 * factory was built with.
 */
package com.melrivo.darkstore.di.containers.modules.ageRestriction.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.ageRestriction.businessLogic.usercases.getUserAgeRestrictionUseCase.GetUserAgeRestrictionUseCase
import com.melrivo.darkstore.modules.ageRestriction.businessLogic.usercases.saveUserAgeRestrictionUseCase.SaveUserAgeRestrictionUseCase

class AgeRestrictionViewModelFactory(
    private val saveUseCase: SaveUserAgeRestrictionUseCase,
    private val getUseCase: GetUserAgeRestrictionUseCase
) : ViewModelProvider.Factory {
    /**
     * Returns a new instance of a ViewModel.
     * @param modelClass - a Java class that references a ViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class needs a public constructor taking exactly
        // (SaveUserAgeRestrictionUseCase, GetUserAgeRestrictionUseCase) in that order, or
        // getConstructor throws NoSuchMethodException. Each call makes a new view model that
        // shares the same use-case instances.
        return modelClass.getConstructor(
            SaveUserAgeRestrictionUseCase::class.java,
            GetUserAgeRestrictionUseCase::class.java
        ).newInstance(saveUseCase, getUseCase)
    }
}
