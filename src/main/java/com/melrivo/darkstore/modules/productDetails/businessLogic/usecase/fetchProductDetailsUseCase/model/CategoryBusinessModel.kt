/*
 * Holds one category's id, name and parent as three plain strings.
 */
package com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.model

data class CategoryBusinessModel(
    val id: String,
    val name: String,
    val parent: String
)
