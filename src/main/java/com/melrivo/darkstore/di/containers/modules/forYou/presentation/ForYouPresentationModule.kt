/*
 * Builds and caches the For You ViewModel factory from two use-case providers. Its clear() resets
 * the data module, both providers and the factory together.
 */
package com.melrivo.darkstore.di.containers.modules.forYou.presentation

import com.melrivo.darkstore.di.containers.modules.forYou.businessLogic.FetchForYouCategoriesUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.forYou.businessLogic.SetCategoryIndexUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.forYou.data.ForYouDataModule

object ForYouPresentationModule {
    private var viewModelFactory: ForYouViewModelFactory? = null

    /**
     * All four caches are nulled before any rebuild, so the next getViewModelFactory() creates a
     * new repository, new use cases and a new factory rather than mixing old and new instances.
     */
    fun clear() {
        ForYouDataModule.clear()
        FetchForYouCategoriesUseCaseProvider.clear()
        SetCategoryIndexUseCaseProvider.clear()
        viewModelFactory = null
    }

    fun getViewModelFactory(): ForYouViewModelFactory {
        return viewModelFactory ?: run {
            val fetchForYouCategoriesUseCase = FetchForYouCategoriesUseCaseProvider.getFetchForYouCategoriesUseCase()
            val setCategoryIndexUseCase = SetCategoryIndexUseCaseProvider.getSetCategoryIndexUseCase()
            ForYouViewModelFactory(fetchForYouCategoriesUseCase, setCategoryIndexUseCase)
                .also { viewModelFactory = it }
        }
    }
}
