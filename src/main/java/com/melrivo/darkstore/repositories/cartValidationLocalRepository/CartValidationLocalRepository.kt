/*
 * Reads every product stored through ProductDao and turns each one into a CartValidationItem for
 * cart validation.
 */
package com.melrivo.darkstore.repositories.cartValidationLocalRepository

import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationItem
import com.melrivo.darkstore.repositories.cartValidationLocalRepository.model.toCartValidationItem

class CartValidationLocalRepository(
    val dao: ProductDao
): CartValidationLocalDataSource {

    override suspend fun fetchProducts(): List<CartValidationItem>{
        // A null result from the DAO becomes an empty list, so callers never receive null; an
        // empty table also yields an empty list.
        return dao.getAllProducts()?.map { it.toCartValidationItem() } ?: listOf()
    }
}
