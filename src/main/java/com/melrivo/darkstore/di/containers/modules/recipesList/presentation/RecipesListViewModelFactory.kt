/*
 * Builds view models by reflection, passing the two use cases held by this factory to a public
 * constructor of the requested class.
 */
package com.melrivo.darkstore.di.containers.modules.recipesList.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.checkRecipeTypeUseCase.CheckRecipeTypeUseCase
import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.FetchRecipesUseCase

class RecipesListViewModelFactory(
    private val fetchRecipesUseCase: FetchRecipesUseCase,
    private val checkRecipeTypeUseCase: CheckRecipeTypeUseCase,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor needs a public constructor taking exactly these two parameter types in
        // this order, or it throws NoSuchMethodException, so this factory only suits view models
        // with that signature.
        val constructor =
            modelClass.getConstructor(
                FetchRecipesUseCase::class.java,
                CheckRecipeTypeUseCase::class.java,
            )
        return constructor.newInstance(fetchRecipesUseCase, checkRecipeTypeUseCase)
    }
}
