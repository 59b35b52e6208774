/*
 * Reports whether every visible recipe product has a positive quantity in the local cart, running
 * both repository reads on the IO dispatcher and wrapping the answer in a sealed result.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.checkAreProductsInCartUseCase

import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckAreProductsInCartUseCase(
    private val recipeDetailsRepository: RecipeDetailsRepository2,
    private val localRepository: LocalRepository
) {
    suspend operator fun invoke(): CheckResult = withContext(Dispatchers.IO) {
        val products = recipeDetailsRepository.getProducts()?.filter {
            it.visibility == 1
        }

        val availableInCartProducts = products?.filter {
            localRepository.fetchProductQuantity(it.id) > 0
        }

        // With 3 visible products and 2 of them in the cart, the counts differ and the result is
        // false. A null product list makes both counts null, so the result is true.
        return@withContext CheckResult.AllProductsInCart(products?.count() == availableInCartProducts?.count())
    }

    sealed class CheckResult {
        data class AllProductsInCart(val result: Boolean) : CheckResult()
    }
}
