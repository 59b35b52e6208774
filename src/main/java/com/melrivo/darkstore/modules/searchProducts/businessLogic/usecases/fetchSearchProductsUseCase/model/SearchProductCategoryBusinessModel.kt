/*
 * Immutable holder for one category entry's id, name and parent, all non-null strings.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model

data class SearchProductCategoryBusinessModel(
    val id: String,
    val name: String,
    val parent: String
    )
