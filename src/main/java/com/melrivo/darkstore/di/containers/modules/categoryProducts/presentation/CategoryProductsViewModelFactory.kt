/*
 * Creates the category-products view model by reflection from six use cases passed in by
 * CategoryProductsViewModelProvider.getCategoryProductsViewModelFactory. The lifecycle library
 * calls create with the requested class, and the factory calls that class's public constructor
 * with the stored use cases, so every view model from one factory shares those instances.
 */
package com.melrivo.darkstore.di.containers.modules.categoryProducts.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.interactor.usecase.closeStoreUseCase.CloseStoreUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getCategoriesUseCase.GetCategoriesUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getSelectedSubCategoryIndexUseCase.GetSelectedSubCategoryIndexUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setCategoryIndexUseCase.SetCategoryIndexUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setCurrentTabIndexUseCase.SetCurrentTabIndexUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.trackCategoryInitUseCase.TrackCategoryInitUseCase

/**
 * Fields are passed on as-is; only the type order in create must match the view model's
 * constructor.
 */
internal class CategoryProductsViewModelFactory(
    private val setCategoryIndex: SetCategoryIndexUseCase,
    private val getSelectedCategoryIndexUseCase: GetSelectedSubCategoryIndexUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val trackCategoryInitUseCase: TrackCategoryInitUseCase,
    private val setCurrentTabIndexUseCase: SetCurrentTabIndexUseCase,
    private val closeStoreUseCase: CloseStoreUseCase,
) : ViewModelProvider.Factory {
    // Instantiates the requested view model through its use-case constructor.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class needs a public constructor taking exactly these six types in this
        // order, otherwise getConstructor throws NoSuchMethodException. The argument list below
        // must keep the same positions as the type list.
        return modelClass.getConstructor(
            SetCategoryIndexUseCase::class.java,
            GetSelectedSubCategoryIndexUseCase::class.java,
            GetCategoriesUseCase::class.java,
            TrackCategoryInitUseCase::class.java,
            SetCurrentTabIndexUseCase::class.java,
            CloseStoreUseCase::class.java,
        ).newInstance(
            setCategoryIndex,
            getSelectedCategoryIndexUseCase,
            getCategoriesUseCase,
            trackCategoryInitUseCase,
            setCurrentTabIndexUseCase,
            closeStoreUseCase,
        )
    }
}
