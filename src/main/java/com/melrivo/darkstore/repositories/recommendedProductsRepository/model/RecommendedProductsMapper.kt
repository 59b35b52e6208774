/*
 * Converts each product in a fetched recommended-products payload into a recommended product
 * model, keeping list order.
 */
package com.melrivo.darkstore.repositories.recommendedProductsRepository.model

import com.melrivo.darkstore.repositories.communModels.toRecommendedProductModel

fun RecommendedProductsRepositoryDTO.toFetchProductsModels() =
    this.productsList.map { it.toRecommendedProductModel() }
