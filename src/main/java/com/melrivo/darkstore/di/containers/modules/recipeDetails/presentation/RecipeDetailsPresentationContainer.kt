/*
 * Builds and caches the recipe details view model factory by pulling one use case from each
 * business logic container, plus the shared close-store use case. clear() resets the cached
 * factory together with the module data container and the module use case containers listed in it.
 * The next provideViewModelFactory() call therefore rebuilds the whole chain rather than reusing
 * old instances. CloseStoreUseCaseContainer is not reset here, so its use case survives a clear.
 */
package com.melrivo.darkstore.di.containers.modules.recipeDetails.presentation

import com.melrivo.darkstore.di.containers.common.businessLogic.CloseStoreUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic.AddAllUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic.CheckAreProductsInCartUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic.CheckProductsAgeRestrictionUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic.DecrementQuantityUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic.FetchDetailsUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic.IncrementQuantityUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic.ObserveQuantityUpdateUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic.RemoveAllUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic.SetProductUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.recipeDetails.businessLogic.TrackRecipeDetailsViewsUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.recipeDetails.data.RecipeDetailsDataContainer

/**
 * Dedicated module presentation layer Dependency injection container
 */
object RecipeDetailsPresentationContainer {

    /**
     * Null before the first provideViewModelFactory() call and again after clear().
     */
    private var viewModelFactory: RecipeDetailsViewModelFactory? = null

    /**
     * Clearing module dependencies
     */
    fun clear() {
        viewModelFactory = null

        // Clearing only the factory would leave these containers returning their cached instances,
        // so a rebuilt factory would get the same use cases and repositories as before.
        RecipeDetailsDataContainer.clear()
        TrackRecipeDetailsViewsUseCaseContainer.clear()
        FetchDetailsUseCaseContainer.clear()
        ObserveQuantityUpdateUseCaseContainer.clear()
        IncrementQuantityUseCaseContainer.clear()
        DecrementQuantityUseCaseContainer.clear()
        AddAllUseCaseContainer.clear()
        RemoveAllUseCaseContainer.clear()
        SetProductUseCaseContainer.clear()
        CheckAreProductsInCartUseCaseContainer.clear()
        CheckProductsAgeRestrictionUseCaseContainer.clear()
    }

    /**
     * Exposing RecipeDetailsViewModelFactory with all its use cases dependencies injected
     */
    fun provideViewModelFactory(): RecipeDetailsViewModelFactory {
        // Returns the cached factory when present; otherwise builds and stores a new one.
        return viewModelFactory ?: run {
            // Arguments follow the factory constructor's order. The remove-all use case fills the
            // seventh parameter, which the factory declares as DecrementQuantityDependencies.
            RecipeDetailsViewModelFactory(
                FetchDetailsUseCaseContainer.provideFetchDetailsUseCase(),
                TrackRecipeDetailsViewsUseCaseContainer.provideTrackRecipeDetailsViewsUseCase(),
                ObserveQuantityUpdateUseCaseContainer.provideObserveQuantityUpdateUseCase(),
                IncrementQuantityUseCaseContainer.provideIncrementQuantityUseCase(),
                DecrementQuantityUseCaseContainer.provideDecrementQuantityUseCase(),
                AddAllUseCaseContainer.provideAddAllUseCase(),
                RemoveAllUseCaseContainer.provideRemoveAllUseCase(),
                SetProductUseCaseContainer.provideSetProductUseCase(),
                CheckAreProductsInCartUseCaseContainer.provideCheckAreProductsInCartUseCase(),
                CheckProductsAgeRestrictionUseCaseContainer.provideCheckProductsAgeRestrictionUseCase(),
                CloseStoreUseCaseContainer.getCloseStoreUseCase()
            ).also {
                viewModelFactory = it
            }
        }
    }
}
