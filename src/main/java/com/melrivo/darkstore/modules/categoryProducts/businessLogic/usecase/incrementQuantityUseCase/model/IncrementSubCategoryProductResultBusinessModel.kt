/*
 * Carries the outcome of incrementing a product quantity: success, the item's index, its new and
 * maximum quantity, and a mutable add-to-cart flag that defaults to true.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.incrementQuantityUseCase.model

data class IncrementSubCategoryProductResultBusinessModel(val result: Boolean,
                                                          val index: Int, val quantity: Int,
                                                          val maxQuantity: Int,
                                                          var isAddToCartEnabled: Boolean = true)
