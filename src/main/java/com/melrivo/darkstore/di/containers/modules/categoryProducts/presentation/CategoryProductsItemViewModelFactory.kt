/*
 * Supplies view models for category product items by reflection. It holds eight use cases passed
 * in by CategoryProductsViewModelProvider.getCategoryItemViewModelFactory. When the lifecycle
 * library asks for a view model class, it looks up that class's public constructor taking exactly
 * these eight types in this order and calls it with the stored instances. Every view model made by
 * one factory instance receives the same use-case objects.
 */
package com.melrivo.darkstore.di.containers.modules.categoryProducts.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.calculateCategoryPositionUseCase.CalculateCategoryPositionUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.FetchSubCategoriesUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getSubCategoryPositionUseCase.GetSubCategoryPositionUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.isRightTabSelectedUseCase.IsRightTabSelectedUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase

/**
 * Each use case is stored unchanged and handed to the view model constructor; the order here is
 * free, but the type order in create is not.
 */
internal class CategoryProductsItemViewModelFactory(
    private val incrementUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val calculateCategoryPositionUseCase: CalculateCategoryPositionUseCase,
    private val getSubCategoryPositionUseCase: GetSubCategoryPositionUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val fetchSubCategoriesUseCase: FetchSubCategoriesUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase,
    private val isRightTabSelectedUseCase: IsRightTabSelectedUseCase,
) : ViewModelProvider.Factory {
    // Instantiates the requested view model through its use-case constructor.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor matches parameter types exactly and in order, so the requested class must
        // declare a public constructor with these eight types in this sequence, or Java reflection
        // throws NoSuchMethodException. Exceptions raised inside that constructor arrive wrapped
        // in InvocationTargetException. Changing a view model's constructor means editing both
        // lists below together, keeping each argument at the same position as its type.
        return modelClass.getConstructor(
            IncrementQuantityUseCase::class.java,
            DecrementQuantityUseCase::class.java,
            CalculateCategoryPositionUseCase::class.java,
            GetSubCategoryPositionUseCase::class.java,
            SetProductUseCase::class.java,
            FetchSubCategoriesUseCase::class.java,
            ObserveQuantityUpdateUseCase::class.java,
            IsRightTabSelectedUseCase::class.java,
        ).newInstance(
            incrementUseCase,
            decrementQuantityUseCase,
            calculateCategoryPositionUseCase,
            getSubCategoryPositionUseCase,
            setProductUseCase,
            fetchSubCategoriesUseCase,
            observeQuantityUpdateUseCase,
            isRightTabSelectedUseCase,
        )
    }
}
