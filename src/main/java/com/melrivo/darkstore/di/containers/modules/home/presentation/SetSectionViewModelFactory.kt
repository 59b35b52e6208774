/*
 * Creates view models by reflection, handing each one the single SetSectionUseCase this factory
 * holds. The requested class must have a public constructor taking exactly that one parameter, or
 * getConstructor throws NoSuchMethodException.
 */
package com.melrivo.darkstore.di.containers.modules.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.home.businessLogic.usecase.setSectionUseCase.SetSectionUseCase

class SetSectionViewModelFactory(
    private val setSectionUseCase: SetSectionUseCase
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(SetSectionUseCase::class.java)
            .newInstance(setSectionUseCase)
}
