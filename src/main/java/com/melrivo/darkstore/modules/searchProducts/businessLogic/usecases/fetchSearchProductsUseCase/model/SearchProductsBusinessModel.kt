/*
 * Groups a search result's total count with its list of product details and a currency string.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model

/**
 * currency is var with a default, so callers may omit it and assign it later; total is stored
 * separately and not derived from the product list.
 */
data class SearchProductsBusinessModel(
    var currency: String = "",
    val total : Int,
    val products: List<SearchProductDetailsBusinessModel>
)
