/*
 * Creates category ViewModels by reflection, passing the two shared use cases to a public
 * constructor that must take exactly FetchCategoriesUseCase and then SetCategoryIndexUseCase.
 */
package com.melrivo.darkstore.di.containers.modules.categories.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.FetchCategoriesUseCase
import com.melrivo.darkstore.modules.categories.businessLogic.useCase.setCategoryIndexUseCase.SetCategoryIndexUseCase

class CategoriesViewModelFactory(
    private val fetchCategoriesUseCase: FetchCategoriesUseCase,
    private val setCategoryIndexUseCase: SetCategoryIndexUseCase
) : ViewModelProvider.Factory {

    /**
     * A class without that constructor makes getConstructor throw NoSuchMethodException; each
     * successful call returns a new ViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (modelClass.getConstructor(
            FetchCategoriesUseCase::class.java,
            SetCategoryIndexUseCase::class.java
        ).newInstance(
            fetchCategoriesUseCase,
            setCategoryIndexUseCase
        ))
    }
}
