/*
 * Converts the decoded popular-products response into business models, one per product and in
 * response order. An empty product list yields an empty result.
 */
package com.melrivo.darkstore.repositories.popularProductsRepository.model

import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model.PopularProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.communModels.toPopularProductModel

internal fun PopularProductsRepositoryDTO.toPopularProductsList(): List<PopularProductDetailsBusinessModel> {
    val productsList = mutableListOf<PopularProductDetailsBusinessModel>()
    for (product in this.productsList) {
        productsList.add(product.toPopularProductModel())
    }
    return productsList
}
