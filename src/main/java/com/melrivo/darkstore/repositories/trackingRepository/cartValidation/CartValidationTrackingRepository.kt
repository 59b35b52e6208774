/*
 * Declares two suspending calls that record cart validation tracking events: one takes the
 * out-of-stock and limited-number product objects, the other takes only their titles as strings.
 */
package com.melrivo.darkstore.repositories.trackingRepository.cartValidation

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.model.LimitedNumberProduct
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.model.OutOfStockProduct

interface CartValidationTrackingRepository {
    suspend fun trackUpdateBasketAction(
        outOfStockProducts: List<OutOfStockProduct>,
        limitedNumberProducts: List<LimitedNumberProduct>,
    )

    suspend fun trackDisplayCartValidation(
        outOfStockProductsTitles: List<String>,
        limitedNumberProductsTitles: List<String>,
    )
}
