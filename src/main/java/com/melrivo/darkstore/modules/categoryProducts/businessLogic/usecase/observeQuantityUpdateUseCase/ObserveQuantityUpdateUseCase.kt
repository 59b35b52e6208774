/*
 * Streams subcategory lists from the products repository and, on each emission, fills every
 * product in place with the currency setting and its locally stored quantity before the collector
 * receives the list.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.observeQuantityUpdateUseCase

import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.subCategoryProducts.SubCategoryProductsRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

class ObserveQuantityUpdateUseCase(private val subCategoryProductsRepository: SubCategoryProductsRepository,
                                   private val localRepository: LocalRepository,
                                   private val credentialsRepository: SettingsRepository) {
    /**
     * withContext covers only building the flow and reading the currency on the IO dispatcher; the
     * filter and onEach stages run later, in whatever context the collector uses.
     */
    suspend fun observeQuantityUpdates(): Flow<List<SubCategoryBusinessModel>> = withContext(Dispatchers.IO) {
        // Read once per call, so every later emission reuses this currency even if the setting
        // changes.
        val currency = credentialsRepository.getCurrency()
        // Empty emissions are skipped; every product gets its locally stored quantity
        subCategoryProductsRepository.observeProducts().filter { it.isNotEmpty() }.onEach { categoriesList ->
            categoriesList.forEach { c ->
                c.productList.forEach { p ->
                    p.currency = currency
                    val quantity = localRepository.fetchProductQuantity(p.id)
                    p.localQuantity = quantity
                    // A product counts as present locally only when its stored quantity is above
                    // zero, so 0 gives false and 2 gives true.
                    p.isExistsInLocal = quantity > 0
                }
            }
        }
    }
}
