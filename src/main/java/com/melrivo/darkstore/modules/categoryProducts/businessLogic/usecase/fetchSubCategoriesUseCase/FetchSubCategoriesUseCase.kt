/*
 * Loads the sub-categories of the stored category for the current store and reports progress
 * through two callbacks. It reads the category title and store id from the settings repositories
 * and asks the sub-category repository for data. On success it writes the stored currency and the
 * saved local quantity into every product before reporting. All work runs on the IO dispatcher,
 * both callbacks included, so callers must switch threads themselves before they touch UI state.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase

import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoriesBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository
import com.melrivo.darkstore.repositories.subCategoryProducts.SubCategoryProductsRepository
import com.melrivo.darkstore.repositories.subCategoryProducts.model.SubCategoryProductsResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchSubCategoriesUseCase(
    private val subCategoryProductsRepository: SubCategoryProductsRepository,
    private val saveSharedCategoriesRepository: SaveSharedCategoriesRepository,
    private val localRepository: LocalRepository,
    private val credentialsPreferencesRepository: SettingsRepository,
) {
    /**
     * Outcomes passed to the result callback. Each call sends exactly one of them, after the
     * loading callback.
     */
    sealed interface FetchSubCategoriesResult {
        object Error : FetchSubCategoriesResult
        object Empty : FetchSubCategoriesResult
        data class Success(val data: SubCategoriesBusinessModel) : FetchSubCategoriesResult
        object Failure : FetchSubCategoriesResult
    }

    suspend operator fun invoke(
        notifyLoadSubCategoriesLoading: () -> Unit,
        notifyLoadSubCategoriesResult: (FetchSubCategoriesResult) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // Loading is always signalled first, even when no title is stored and no request is
            // made.
            notifyLoadSubCategoriesLoading.invoke()
            val categoryTitle = saveSharedCategoriesRepository.title
            // With no stored title the block is skipped and res stays null, which maps to Failure
            // below.
            val res = categoryTitle?.let {
                val storeId = credentialsPreferencesRepository.getStoreId()
                subCategoryProductsRepository.fetchSubCategoriesProducts(
                    categoryId = categoryTitle,
                    storeId = storeId
                )
            }
            when(res){
                is SubCategoryProductsResult.Success -> {
                    // update currency for every product
                    val currency = credentialsPreferencesRepository.getCurrency()
                    val subCategories = res.data.subCategories
                    // Empty is decided by the list of names alone, and the early return leaves
                    // every product unchanged.
                    if (res.data.subCategoriesList.isEmpty()){
                        notifyLoadSubCategoriesResult.invoke(
                            FetchSubCategoriesResult.Empty)
                        return@withContext
                    }
                    // The Success payload is res.data itself, with its products changed in place
                    // rather than copied.
                    for (subCategory in subCategories){
                        for (product in subCategory.productList){
                            product.currency = currency
                            // update local quantity
                            val productQuantity = localRepository.fetchProductQuantity(productId = product.id)
                            // For example, a saved quantity of 3 gives localQuantity 3 and
                            // isExistsInLocal true, while 0 gives false.
                            product.localQuantity = productQuantity
                            // update isExistingInLocal
                            product.isExistsInLocal = productQuantity > 0
                        }
                    }
                    notifyLoadSubCategoriesResult.invoke(FetchSubCategoriesResult.Success(res.data))
                }
                is SubCategoryProductsResult.Loading -> {notifyLoadSubCategoriesResult.invoke(
                    FetchSubCategoriesResult.Error)}
                is SubCategoryProductsResult.Error -> {notifyLoadSubCategoriesResult.invoke(
                    FetchSubCategoriesResult.Failure)}
                null -> {notifyLoadSubCategoriesResult.invoke(FetchSubCategoriesResult.Failure)}
            }
        }
    }
}
