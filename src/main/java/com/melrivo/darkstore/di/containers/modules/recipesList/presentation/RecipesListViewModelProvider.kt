/*
 * Keeps one cached RecipesListViewModelFactory wired with use cases from their providers. clear
 * drops the cached factory along with the recipes-list repository, the shared recipes repository
 * holder and both use-case providers.
 */
package com.melrivo.darkstore.di.containers.modules.recipesList.presentation

import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recipesList.businessLogic.CheckRecipeTypeUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.recipesList.businessLogic.FetchRecipesUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.recipesList.data.RecipesListRepositoryProvider

object RecipesListViewModelProvider {
    private var viewModel: RecipesListViewModelFactory? = null

    internal fun getViewModelFactory(): RecipesListViewModelFactory {
        return viewModel ?: createViewModelFactory().also { viewModel = it }
    }

    private fun createViewModelFactory(): RecipesListViewModelFactory {
        return RecipesListViewModelFactory(
            FetchRecipesUseCaseProvider.provideFetchRecipesUseCase(),
            CheckRecipeTypeUseCaseProvider.provideCheckRecipeTypeUseCase()
        )
    }

    /**
     * Clearing only viewModel would leave the providers' cached use cases in place, and the next
     * factory would be built from them; clearing them as well makes the next getViewModelFactory
     * ask for freshly built ones.
     */
    internal fun clear() {
        RecipesListRepositoryProvider.clearRepository()
        SharedRecipesRepositoryHolder.clear()
        FetchRecipesUseCaseProvider.clear()
        CheckRecipeTypeUseCaseProvider.clear()
        viewModel = null
    }
}
