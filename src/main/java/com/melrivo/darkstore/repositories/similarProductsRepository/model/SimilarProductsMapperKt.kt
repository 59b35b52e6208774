/*
 * Converts the similar-products response into domain models by mapping each Product in order, so
 * the output keeps the size and order of productsList.
 */
package com.melrivo.darkstore.repositories.similarProductsRepository.model

import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProduct
import com.melrivo.darkstore.repositories.communModels.toSimilarProductModel

fun SimilarProductsRepositoryDTO.toProductList(): List<SimilarProduct> {
    return this.productsList.map {
        it.toSimilarProductModel()
    }
}
