/*
 * Supplies Android's ViewModelProvider with recipe details view models built from eleven injected
 * use cases. The factory holds the use cases given to it by RecipeDetailsPresentationContainer. On
 * create(), it finds by reflection a public constructor of the requested class that takes exactly
 * these eleven types in this order, then passes the stored instances in the same order. Any
 * ViewModel class requested from this factory must declare that constructor.
 */
package com.melrivo.darkstore.di.containers.modules.recipeDetails.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.interactor.usecase.closeStoreUseCase.CloseStoreUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.checkAreProductsInCartUseCase.CheckAreProductsInCartUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.checkProductsAgeRestrictionUseCase.CheckProductsAgeRestrictionUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityDependencies
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.FetchDetailsUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase.AddAllUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.trackRecipeDetailsViews.TrackRecipeDetailsUseCase

/**
 * Each use case is held for the factory's lifetime and handed to every view model it creates, so
 * view models made by one factory share these instances.
 */
class RecipeDetailsViewModelFactory(
    private val fetchDetailsUseCase: FetchDetailsUseCase,
    private val trackRecipeDetailsViewsUseCase: TrackRecipeDetailsUseCase,
    private val observeQuantityUseCase: ObserveQuantityUpdateUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val addAllUseCase: AddAllUseCase,
    private val removeAllUseCase: DecrementQuantityDependencies,
    private val setProductUseCase: SetProductUseCase,
    private val checkAreProductsInCartUseCase: CheckAreProductsInCartUseCase,
    private val checkProductsAgeRestrictionUseCase: CheckProductsAgeRestrictionUseCase,
    private val closeStoreUseCase: CloseStoreUseCase
) : ViewModelProvider.Factory {

    /**
     * Creates the view model through its constructor taking all the use cases, looked up by reflection
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor matches only public constructors whose parameter types equal this list
        // exactly and in this order; if none matches, it throws NoSuchMethodException. An
        // exception thrown inside the constructor comes back wrapped in InvocationTargetException.
        // The unchecked cast holds because newInstance builds an instance of modelClass itself.
        // Adding or reordering a view model constructor parameter needs the same change in both
        // lists.
        return modelClass.getConstructor(
            FetchDetailsUseCase::class.java,
            TrackRecipeDetailsUseCase::class.java,
            ObserveQuantityUpdateUseCase::class.java,
            IncrementQuantityUseCase::class.java,
            DecrementQuantityUseCase::class.java,
            AddAllUseCase::class.java,
            DecrementQuantityDependencies::class.java,
            SetProductUseCase::class.java,
            CheckAreProductsInCartUseCase::class.java,
            CheckProductsAgeRestrictionUseCase::class.java,
            CloseStoreUseCase::class.java
        ).newInstance(
            fetchDetailsUseCase,
            trackRecipeDetailsViewsUseCase,
            observeQuantityUseCase,
            incrementQuantityUseCase,
            decrementQuantityUseCase,
            addAllUseCase,
            removeAllUseCase,
            setProductUseCase,
            checkAreProductsInCartUseCase,
            checkProductsAgeRestrictionUseCase,
            closeStoreUseCase
        ) as T
    }
}
