/*
 * Builds the use cases for the category products screen, creating a new instance on every call
 * with no caching in this class. One sub-category products repository is fetched from
 * CategoryProductsDataProvider when this object is constructed and shared by every use case here
 * that needs it. The tracking repository and the common repositories are fetched from their
 * holders at each call. clear() resets only the tracking side, so use cases created afterwards get
 * whatever tracking repository the provider returns next.
 */
package com.melrivo.darkstore.di.containers.modules.categoryProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCategoriesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.categoryProducts.data.CategoryProductsDataProvider
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.calculateCategoryPositionUseCase.CalculateCategoryPositionUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.FetchSubCategoriesUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getCategoriesUseCase.GetCategoriesUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getSelectedSubCategoryIndexUseCase.GetSelectedSubCategoryIndexUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.getSubCategoryPositionUseCase.GetSubCategoryPositionUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.isRightTabSelectedUseCase.IsRightTabSelectedUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setCategoryIndexUseCase.SetCategoryIndexUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setCurrentTabIndexUseCase.SetCurrentTabIndexUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.trackCategoryInitUseCase.TrackCategoryInitUseCase
import com.melrivo.darkstore.repositories.trackingRepository.categoryProducts.CategoryProductsTrackingRepository

class CategoryProductsUseCases() {

    /**
     * Captured once at construction, so all use cases from this instance see the same repository
     * even if the provider later hands out a different one; clear() does not replace it.
     */
    private val subCategoryProductsRepository =
        CategoryProductsDataProvider.getSubCategoryProductsRepository()
    private var categoryProductsTracking: CategoryProductsTrackingRepository? = null

    fun createIsRightTabSelectedUseCase(): IsRightTabSelectedUseCase {
        // The is-right-tab-selected, set-category-index, set-current-tab-index and
        // selected-sub-category-index use cases all receive whatever the shared categories holder
        // returns, so they share one repository as long as the holder returns the same instance.
        return IsRightTabSelectedUseCase(SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository())
    }

    fun createTrackCategoryInitUseCase(): TrackCategoryInitUseCase {
        // Positional arguments: tracking repository, then preferences, then shared categories, so
        // the order must match the TrackCategoryInitUseCase constructor.
        return TrackCategoryInitUseCase(
            CategoryProductsDataProvider.getTrackingRepository(),
            PreferencesRepositoryHolder.getPreferencesRepository(),
            SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository()
        )
    }

    fun createSetCategoryIndexUseCase(): SetCategoryIndexUseCase {
        return SetCategoryIndexUseCase(SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository())
    }

    fun createSetCurrentTabIndexUseCase(): SetCurrentTabIndexUseCase {
        return SetCurrentTabIndexUseCase(SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository())
    }

    /**
     * The decrement, increment, set-product and track-category-init use cases each get the
     * tracking repository from CategoryProductsDataProvider at call time, so after clear() they
     * receive whatever that provider returns next.
     */
    fun createDecrementQuantityUseCase(): DecrementQuantityUseCase {
        return DecrementQuantityUseCase(
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            subCategoryProductsRepository = subCategoryProductsRepository,
            categoryProductsTrackingRepository = CategoryProductsDataProvider.getTrackingRepository()
        )
    }

    /**
     * Named arguments here, unlike the positional calls above, so reordering them in this call
     * does not change which repository goes to which parameter.
     */
    fun createFetchSubCategoriesUseCase(): FetchSubCategoriesUseCase {
        return FetchSubCategoriesUseCase(
            subCategoryProductsRepository = subCategoryProductsRepository,
            saveSharedCategoriesRepository = SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            credentialsPreferencesRepository = PreferencesRepositoryHolder.getPreferencesRepository()
        )
    }

    fun createGetCategoriesUseCase(): GetCategoriesUseCase {
        return GetCategoriesUseCase(
            subCategoryProductsRepository = subCategoryProductsRepository
        )
    }

    fun createGetSelectedSubCategoryIndexUseCase(): GetSelectedSubCategoryIndexUseCase {
        return GetSelectedSubCategoryIndexUseCase(
            saveSharedCategoriesRepository = SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository()
        )
    }

    /**
     * Takes both the shared categories repository and the sub-category repository, the latter
     * being the instance captured at construction.
     */
    fun createGetSubCategoryPositionUseCase(): GetSubCategoryPositionUseCase {
        return GetSubCategoryPositionUseCase(
            saveSharedCategoriesRepository = SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository(),
            subCategoryProductsRepository = subCategoryProductsRepository)
    }

    fun createCalculateCategoryPositionUseCase(): CalculateCategoryPositionUseCase {
        return CalculateCategoryPositionUseCase(
            subCategoryProductsRepository = subCategoryProductsRepository,
        )
    }

    /**
     * The only creation method that reads the shared store details holder; the tracking repository
     * is passed in under the parameter name trackingAdapter.
     */
    fun createIncrementQuantityUseCase(): IncrementQuantityUseCase {
        return IncrementQuantityUseCase(
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            subCategoryProductsRepository = subCategoryProductsRepository,
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
            trackingAdapter = CategoryProductsDataProvider.getTrackingRepository(),
            saveSharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
        )
    }

    /**
     * Gets the same sub-category repository as the increment and decrement use cases built from
     * this instance, along with the local and preferences repositories read from their holders at
     * this call.
     */
    fun createObserveQuantityUpdateUseCase(): ObserveQuantityUpdateUseCase {
        return ObserveQuantityUpdateUseCase(
            subCategoryProductsRepository = subCategoryProductsRepository,
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository()
        )
    }

    /**
     * Passes the shared sub-category repository under the parameter name
     * subCategoryProductsRepositoryInterface and reads the product holder, which no other method
     * here uses.
     */
    fun createSetProductUseCase(): SetProductUseCase {
        return SetProductUseCase(
            saveSharedProductRepository = SaveProductRepositoryHolder.getSaveProductRepository(),
            subCategoryProductsRepositoryInterface = subCategoryProductsRepository,
            categoryProductsTrackingRepository = CategoryProductsDataProvider.getTrackingRepository()
        )
    }

    /**
     * Resets the tracking repository in CategoryProductsDataProvider but leaves the captured
     * sub-category repository and the use cases already created untouched; those use cases keep
     * the tracking repository they were given.
     */
    fun clear() {
        categoryProductsTracking = null
        CategoryProductsDataProvider.clearTrackingRepository()
    }
}
