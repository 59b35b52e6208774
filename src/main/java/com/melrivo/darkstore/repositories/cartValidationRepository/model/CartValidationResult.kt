/*
 * Loading, failure and success states of a validation request; Success carries the pass flag, type
 * and message that toValidationMessage builds.
 */
package com.melrivo.darkstore.repositories.cartValidationRepository.model

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartProductsQuantityValidation

sealed interface CartValidationResult {
    object Loading : CartValidationResult
    object Error : CartValidationResult
    data class Success(
        val data: CartProductsQuantityValidation
    ) : CartValidationResult
}
