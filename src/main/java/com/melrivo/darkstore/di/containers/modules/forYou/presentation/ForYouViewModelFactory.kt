/*
 * Supplies the For You ViewModel to the AndroidX ViewModelProvider with the two use cases this
 * factory holds.
 */
package com.melrivo.darkstore.di.containers.modules.forYou.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.forYou.businessLogic.useCases.fetchForYouCategoriesUseCase.FetchForYouCategoriesUseCase
import com.melrivo.darkstore.modules.forYou.businessLogic.useCases.setCategoryIndexUseCase.SetCategoryIndexUseCase

class ForYouViewModelFactory(
    private val fetchForYouCategoriesUseCase: FetchForYouCategoriesUseCase,
    private val setCategoryIndexUseCase: SetCategoryIndexUseCase,
) : ViewModelProvider.Factory {

    // Builds the requested ViewModel reflectively through its use-case constructor.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The target class needs a public constructor taking exactly FetchForYouCategoriesUseCase
        // and then SetCategoryIndexUseCase; otherwise getConstructor() throws
        // NoSuchMethodException. Every ViewModel built here shares the same two use-case
        // instances.
        return modelClass
            .getConstructor(
                FetchForYouCategoriesUseCase::class.java,
                SetCategoryIndexUseCase::class.java
            )
            .newInstance(
                fetchForYouCategoriesUseCase,
                setCategoryIndexUseCase
            )
    }
}
