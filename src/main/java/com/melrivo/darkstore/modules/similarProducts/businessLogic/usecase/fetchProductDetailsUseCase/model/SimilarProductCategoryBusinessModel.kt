/*
 * Holds one category of a similar product as three plain strings, one of them naming its parent.
 */
package com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model

data class SimilarProductCategory(
    val id: String,
    val name: String,
    val parent: String
)
