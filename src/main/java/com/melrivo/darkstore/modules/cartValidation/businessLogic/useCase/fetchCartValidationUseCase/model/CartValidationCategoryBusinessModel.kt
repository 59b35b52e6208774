/*
 * A cart validation category with its id, name and parent.
 */
package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model

data class CartValidationCategoryBusinessModel(
    val id: String,
    val name: String,
    val parent: String,
)
