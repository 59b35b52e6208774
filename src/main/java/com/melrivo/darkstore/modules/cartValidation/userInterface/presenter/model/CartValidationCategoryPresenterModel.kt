/*
 * Display form of a product's category: its identifier, name and parent value.
 */
package com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model

internal data class CartValidationCategoryPresenterModel(
    val id: String,
    val name: String,
    val parent: String,
)
