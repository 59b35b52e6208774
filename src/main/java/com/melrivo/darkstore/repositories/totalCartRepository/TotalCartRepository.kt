/*
 * Contract for reading cart totals as a flow whose elements may be null.
 */
package com.melrivo.darkstore.repositories.totalCartRepository

import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchProductsUseCase.model.FetchProductsResult
import kotlinx.coroutines.flow.Flow

interface TotalCartRepository {

     suspend fun fetchProducts(): Flow<FetchProductsResult?>

}
