/*
 * Assembles the two category-products view model factories from use cases and the close-store use
 * case, and offers one call to drop cached state. Each getter builds a new
 * CategoryProductsUseCases and a new factory, so factories are not reused between calls.
 * clearCaches also resets CategoryProductsDataProvider's tracking repository, so the next
 * getTrackingRepository builds a new one.
 */
package com.melrivo.darkstore.di.containers.modules.categoryProducts.presentation

import com.melrivo.darkstore.di.containers.common.businessLogic.CloseStoreUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.categoryProducts.businessLogic.CategoryProductsUseCases
import com.melrivo.darkstore.di.containers.modules.categoryProducts.data.CategoryProductsDataProvider

internal object CategoryProductsViewModelProvider {

    /**
     * Calls clear on a newly constructed CategoryProductsUseCases, then nulls the stored tracking
     * repository in CategoryProductsDataProvider.
     */
    fun clearCaches() {
        CategoryProductsUseCases().clear()
        CategoryProductsDataProvider.clearTrackingRepository()
    }

    /**
     * The close-store use case comes from its own container, while the other five come from the
     * use-case set created here.
     */
    fun getCategoryProductsViewModelFactory(): CategoryProductsViewModelFactory {
        val useCases = CategoryProductsUseCases()
        return CategoryProductsViewModelFactory(
            setCategoryIndex = useCases.createSetCategoryIndexUseCase(),
            getSelectedCategoryIndexUseCase = useCases.createGetSelectedSubCategoryIndexUseCase(),
            getCategoriesUseCase = useCases.createGetCategoriesUseCase(),
            trackCategoryInitUseCase = useCases.createTrackCategoryInitUseCase(),
            setCurrentTabIndexUseCase = useCases.createSetCurrentTabIndexUseCase(),
            closeStoreUseCase = CloseStoreUseCaseContainer.getCloseStoreUseCase(),
        )
    }

    /**
     * All eight use cases come from one CategoryProductsUseCases created for this call.
     */
    fun getCategoryItemViewModelFactory(): CategoryProductsItemViewModelFactory {
        val useCases = CategoryProductsUseCases()
        return CategoryProductsItemViewModelFactory(
            incrementUseCase = useCases.createIncrementQuantityUseCase(),
            decrementQuantityUseCase = useCases.createDecrementQuantityUseCase(),
            calculateCategoryPositionUseCase = useCases.createCalculateCategoryPositionUseCase(),
            getSubCategoryPositionUseCase = useCases.createGetSubCategoryPositionUseCase(),
            setProductUseCase = useCases.createSetProductUseCase(),
            fetchSubCategoriesUseCase = useCases.createFetchSubCategoriesUseCase(),
            observeQuantityUpdateUseCase = useCases.createObserveQuantityUpdateUseCase(),
            isRightTabSelectedUseCase = useCases.createIsRightTabSelectedUseCase(),
        )
    }
}
